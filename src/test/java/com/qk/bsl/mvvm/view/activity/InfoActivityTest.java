/*
 * Drives InfoActivity through Robolectric the way a user adds or edits a child, then checks the
 * outcome by posting to the TestBackend server's children endpoints rather than trusting the
 * screen alone. Each test starts the backend and logs in its own phone number to get a uid. It
 * then opens the activity with an infoType extra, "addChildren" or "modifyChildren", plus a
 * childrenId for edits. The helpers rows, value and enterName address the form purely by child
 * index, so they depend on the row order documented on rows, and picker finds the date dialog
 * among the activity's fragments.
 */
package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.TestBackend.findText;
import static unnamed.TestBackend.waitFor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import unnamed.TestBackend;

/** Adding and editing a child on the info screen, as a new user does, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    /**
     * JUnit makes a new test instance per test method, so every test gets its own backend and none
     * is shared between tests.
     */
    private final TestBackend backend = new TestBackend();

    @After
    public void stop() throws Exception {
        // Runs after every test, whether it passed or failed.
        backend.stop();
    }

    @Test
    public void childAddedWithNameAndBirthdayIsListedAndOneWithoutEitherIsRefused() throws Exception {
        backend.start();
        String uid = backend.login("13800002001");
        // A null childId makes start leave out the childrenId extra, which is how the screen is
        // opened in add mode.
        InfoActivity info = start(InfoActivity.class, "addChildren", null);
        ViewGroup rows = rows(info);

        // Row 6 is the add button; with every field blank the name is the first check to refuse,
        // and a server total of 0 shows that nothing was saved.
        rows.getChildAt(6).performClick();
        waitFor(() -> "姓名为空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, backend.post("fz/api/ucenter/ucenterChildrenInfo/queryChildrens", "uid", uid)
                .getAsJsonObject("data").get("total").getAsInt());

        // With the name set, row 3 opens the sex dialog, and its positive button is expected to
        // leave 男 on the row.
        enterName(rows, "小明");
        rows.getChildAt(3).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "男".contentEquals(value(rows, 3).getText()));
        // Name and sex are set but the birthday is not, so the add is refused with 生日为空 and the
        // server still holds no child.
        rows.getChildAt(6).performClick();
        waitFor(() -> "生日为空".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, backend.post("fz/api/ucenter/ucenterChildrenInfo/queryChildrens", "uid", uid)
                .getAsJsonObject("data").get("total").getAsInt());
        // Row 4 adds a MaterialDatePicker fragment whose view exists only once the fragment is
        // created, so the wait covers both the picker and getView before confirm is pressed; the
        // row must then show a yyyy-MM-dd date.
        rows.getChildAt(4).performClick();
        waitFor(() -> picker(info) != null && picker(info).getView() != null);
        picker(info).getView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        waitFor(() -> value(rows, 4).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        rows.getChildAt(6).performClick();
        // A successful add finishes the activity, and the saved birthday must come back from the
        // server as a positive long.
        waitFor(info::isFinishing);
        assertTrue(backend.post("fz/api/ucenter/ucenterChildrenInfo/queryChildrens", "uid", uid).getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("birthday").getAsLong() > 0);

        // A fresh children list must show 小明, and clicking that label's parent row must start
        // ChildrenDetailsActivity with the child's server uid as childrenId.
        ChildrenInfoActivity list = Robolectric.buildActivity(ChildrenInfoActivity.class).setup().visible().get();
        waitFor(() -> findText(list.getWindow().getDecorView(), "小明") != null);
        ((View) findText(list.getWindow().getDecorView(), "小明").getParent()).performClick();
        // A one-slot array lets the lambda keep the intent it reads; getNextStartedActivity takes
        // the intent off the queue, so the first non-null read is the only chance to hold it.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = Shadows.shadowOf(list).getNextStartedActivity()) != null);
        Intent details = started[0];
        assertEquals(ChildrenDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(backend.post("fz/api/ucenter/ucenterChildrenInfo/queryChildrens", "uid", uid).getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("uid").getAsString(), details.getStringExtra("childrenId"));
    }

    @Test
    public void editedNameIsWhatTheServerReturns() throws Exception {
        backend.start();
        String uid = backend.login("13800002002");
        // The child is created directly on the server, and its uid is taken from the first query
        // entry, the only child this fresh login has.
        backend.post("fz/api/ucenter/ucenterChildrenInfo/addChildren", "uid", uid, "name", "小红", "portrait", "", "sex", "2",
                "birthday", "2018-05-01");
        String childId = backend.post("fz/api/ucenter/ucenterChildrenInfo/queryChildrens", "uid", uid)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("uid").getAsString();
        InfoActivity info = start(InfoActivity.class, "modifyChildren", childId);
        ViewGroup rows = rows(info);
        // Waiting until the name row shows 小红 ensures the edit screen has loaded the child before
        // the name is changed.
        waitFor(() -> "小红".contentEquals(value(rows, 2).getText()));

        // In modify mode, confirming the name dialog is the whole edit with no add button pressed,
        // so the test waits until queryChildrenInfo returns the new name.
        enterName(rows, "小兰");
        waitFor(() -> {
            try {
                return "小兰".equals(backend.post("fz/api/ucenter/ucenterChildrenInfo/queryChildrenInfo", "uid", uid,
                        "childrenId", childId).getAsJsonObject("data").get("name").getAsString());
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so a failed request is rethrown as
                // an unchecked AssertionError.
                throw new AssertionError(e);
            }
        });
        // No toast at all means the edit produced no error message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedPortraitIsUploadedAndSavedForTheChild() throws Exception {
        backend.start();
        String uid = backend.login("13800002005");
        backend.post("fz/api/ucenter/ucenterChildrenInfo/addChildren", "uid", uid, "name", "小红", "portrait", "", "sex", "2",
                "birthday", "2018-05-01");
        String childId = backend.post("fz/api/ucenter/ucenterChildrenInfo/queryChildrens", "uid", uid)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("uid").getAsString();
        InfoActivity info = start(InfoActivity.class, "modifyChildren", childId);
        // The selector's singleton is reset before the click, so a result listener seen below
        // cannot be left over from an earlier test in the same process.
        SelectorProviders.getInstance().destroy();
        // the selector ignores a click within 600 ms of the device's start, as a double click
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Row 1 is the photo row.
        rows(info).getChildAt(1).performClick();
        // Once the click has opened the selector, its config holds the result callback, and the
        // test calls it directly instead of driving the picker's screens.
        waitFor(() -> SelectorProviders.getInstance().getSelectorConfig().onResultCallListener != null);

        // the selector hands back the picked (and cropped) image
        File image = File.createTempFile("picked", ".png");
        // Seven known bytes, so the uploaded file can later be compared byte for byte with what
        // was written.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        // Only the cut path is set, so the screen must take the image from there.
        media.setCutPath(image.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);

        // The one-slot array keeps the last portrait read so the assertion after the wait can use
        // it.
        String[] portrait = new String[1];
        waitFor(() -> {
            try {
                portrait[0] = backend.post("fz/api/ucenter/ucenterChildrenInfo/queryChildrenInfo", "uid", uid,
                        "childrenId", childId).getAsJsonObject("data").get("portrait").getAsString();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // The portrait starts as "" at creation, and the wait ends only once it points under
            // the backend's /files/ URL.
            return portrait[0].startsWith(backend.url + "/files/");
        });
        // Downloading the stored URL must return exactly the written bytes, which shows the file
        // content itself was uploaded.
        assertArrayEquals(bytes, new URL(portrait[0]).openStream().readAllBytes());
    }

    /**
     * Builds the activity with the extras InfoActivity reads: infoType always, childrenId only
     * when it is non-null; setup drives the activity to resumed before it is returned.
     */
    private static <T extends Activity> T start(Class<T> type, String infoType, String childId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("infoType", infoType);
        if (childId != null) intent.putExtra("childrenId", childId);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The screen's rows, in the order of its layout: toolbar, photo, name, sex, birthday, divider, add button. */
    private static ViewGroup rows(Activity activity) {
        // The content frame's first child is the layout root, and its direct children are the
        // rows, so every row index in these tests follows the order listed above.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Opens the name dialog from row 2, writes into its text1 field and confirms, returning only
     * once the row shows the new name, so callers can count on the value having been applied.
     */
    private static void enterName(ViewGroup rows, String name) throws InterruptedException {
        rows.getChildAt(2).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(android.R.id.text1)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> name.contentEquals(value(rows, 2).getText()));
    }

    /** The value a row shows (its label comes first). */
    private static TextView value(ViewGroup rows, int row) {
        return (TextView) ((ViewGroup) rows.getChildAt(row)).getChildAt(1);
    }

    private static MaterialDatePicker<?> picker(InfoActivity activity) {
        // Returns the first MaterialDatePicker among the fragments, or null when none has been
        // added yet, which the waits treat as not ready.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) return (MaterialDatePicker<?>) f;
        }
        return null;
    }

    @Test
    public void twoRefreshesInARowListEachChildOnce() throws Exception {
        backend.start();
        String uid = backend.login("13800002006");
        for (String name : new String[]{"小刚", "小红"}) {
            // Two children are seeded before the list opens, so a correct list holds exactly 2.
            backend.post("fz/api/ucenter/ucenterChildrenInfo/addChildren", "uid", uid, "name", name, "sex", "1", "birthday", "2018-05-01");
        }
        ChildrenInfoActivity list = Robolectric.buildActivity(ChildrenInfoActivity.class).setup().visible().get();
        // The count is read from the view model's observable list through the activity's binding,
        // so it reflects the data the screen holds rather than what is drawn.
        java.util.List<?> children = ((com.qk.bsl.databinding.ActivityChildrenListInfoBinding) TestBackend.binding(list))
                .getViewModel().getObservableList();
        waitFor(() -> children.size() == 2);
        // an edit posts both refreshes; both requests ask for page 1 before either reply lands
        unnamed.RxBus.getDefault().post(new unnamed.RefreshPageEvent(true, com.qk.bsl.mvvm.model.bus.RefreshPage.UPDATE_CHILDREN_LIST));
        unnamed.RxBus.getDefault().post(new unnamed.RefreshPageEvent(true, com.qk.bsl.mvvm.model.bus.RefreshPage.CHILDREN_INFO));
        // The main looper is idled every 50 ms for three seconds so both replies land and are
        // applied; if each page-1 reply were appended, the size would end at 4 rather than 2.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, children.size());
    }
}
