/*
 * Exercises the account screens end to end, tapping texts as a user would and checking both the
 * screen and the server's records. One TestBackend is started for the class on first use and
 * stopped after the last test. Each test logs in fresh users through logIn, whose static counter
 * gives each user a new phone number. Every action is followed by idle(), and waitFor() alternates
 * looper time with real sleeps until network replies land. Picture picking bypasses the selector's
 * UI and calls its result and delete listeners directly.
 */
package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.qk.bsl.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import unnamed.RetrofitClient;
import unnamed.TestBackend;
import unnamed.UserApi;
import unnamed.UserSession;

/**
 * The account screens (about, cancel account, report, my photos) as a new user works them, against
 * the stand-in server of stubs/server, started once here on a free loopback port. Its own sandbox
 * (instrumentedPackages), so that the server address fixed at class load is this test's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.qk.bsl.mvvm.view.activity.account")
public class AccountScreensTest {
    /**
     * Static so the one server outlives each test instance; it is started lazily in startServer
     * and then reused.
     */
    private static TestBackend server;
    /**
     * Counts logins across all tests of the class, so no two tests share a phone number or a user.
     */
    private static int users;

    @Before
    public void startServer() throws Exception {
        // Clears the computation scheduler handler installed by
        // cancelAccountTakesOnlyTheSentCodeAndLogsOut, so it never leaks into the next test.
        RxJavaPlugins.reset();
        if (server == null) server = new TestBackend().start();
    }

    @AfterClass
    public static void stopServer() throws InterruptedException {
        if (server != null) server.stop();
    }

    @Test
    public void aboutFromSettingsShowsTheVersion() throws Exception {
        logIn();
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.getWindow().getDecorView(), "关于我们");
        Activity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        idle();
        // The about screen must show the app name directly followed by 1.0.
        assertNotNull(find(about.getWindow().getDecorView(), about.getString(R.string.app_name) + "1.0"));
    }

    @Test
    public void cancelAccountTakesOnlyTheSentCodeAndLogsOut() throws Exception {
        String uid = logIn();
        TestScheduler clock = new TestScheduler();
        // From here on, every computation-scheduler timer runs on this clock, which moves only
        // when advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Activity security = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        click(security.getWindow().getDecorView(), "注销账号");
        Intent cancel = shadowOf(security).getNextStartedActivity();
        assertEquals(CancelAccountActivity.class.getName(), cancel.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(CancelAccountActivity.class, cancel).setup().get();
        View root = activity.getWindow().getDecorView();
        // Moves those timers 31 seconds on without real waiting, so whatever the screen holds back
        // on a timer is done before the taps below.
        clock.advanceTimeBy(31, TimeUnit.SECONDS);
        click(root, "继续注销");
        click(root, "不想用了");
        click(root, "下一步");
        click(root, "发送验证码");
        // Keeps what follows the last ': ' in the server's line; for example, a line ending in ':
        // 123456' gives 123456.
        String code = server.next("verification code for ").replaceFirst(".*: ", "");

        // A code sure to differ from the one sent: 111111 when the sent code is 000000, otherwise
        // 000000.
        type(root, code.equals("000000") ? "111111" : "000000");
        click(root, "确认注销");
        waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the wrong code the screen stays open.
        assertFalse(activity.isFinishing());

        type(root, code);
        click(root, "确认注销");
        waitFor(activity::isFinishing);
        // After cancelling, the session user id is empty and the next screen is the code login.
        assertEquals("", UserSession.getUserId());
        assertEquals(LoginByCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> query = new HashMap<>();
        query.put("uid", uid);
        // Asks the server directly, through the app's client, about the cancelled uid; the reply
        // code must no longer be 10001.
        assertNotEquals(10001, RetrofitClient.getInstance().create(UserApi.class).queryUserInfo(query).blockingFirst().getCode());
    }

    @Test
    public void reportWithReasonAndTextReachesTheServer() throws Exception {
        String other = logIn();
        // The first user is the one reported; the second, logged in last, is the reporter the
        // server line must name.
        String me = logIn();
        Activity activity = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("otherUserId", other)).setup().get();
        View root = activity.getWindow().getDecorView();
        click(root, "广告骚扰");
        RecyclerView images = find(root, RecyclerView.class);
        // The picture list starts with one tile, the one that opens the picker, and each pick adds
        // one.
        waitFor(() -> images.getChildCount() == 1);
        tapPicker(images.getChildAt(0));
        pick();
        waitFor(() -> images.getChildCount() == 2);
        click(root, "提交");
        type(root, "总发广告");
        click(root, "提交");
        // The line taken from the server with this prefix must name the reporter's uid, then the
        // chosen reason and the typed text.
        assertEquals("report from " + me + ": 广告骚扰--------------总发广告", server.next("report from "));
        waitFor(activity::isFinishing);
    }

    @Test
    public void deletingOneOfFourReportPicturesLeavesOneAddTile() throws Exception {
        String other = logIn();
        logIn();
        Activity activity = Robolectric.buildActivity(ReportActivity.class,
                new Intent().putExtra("otherUserId", other)).setup().get();
        View root = activity.getWindow().getDecorView();
        click(root, "广告骚扰");
        RecyclerView images = find(root, RecyclerView.class);
        for (int n = 1; n <= 4; n++) {
            // An effectively final copy of n for the lambda: before the nth pick there are n
            // tiles, and the add tile is the last of them.
            int tiles = n;
            waitFor(() -> images.getChildCount() == tiles);
            tapPicker(images.getChildAt(tiles - 1));
            pick();
        }
        // Four pictures plus the add tile.
        waitFor(() -> images.getChildCount() == 5);
        ArrayList<View> delete = new ArrayList<>();
        // Finds the first tile's delete control by its content description.
        images.getChildAt(0).findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        delete.get(0).performClick();
        idle();
        // Three pictures and the add tile remain, and after a further idle the adapter count
        // agrees.
        waitFor(() -> images.getChildCount() == 4);
        idle();
        assertEquals(4, images.getAdapter().getItemCount());
    }

    @Test
    public void addedPhotoIsListedAndDeletedOneIsGone() throws Exception {
        String uid = logIn();
        Activity activity = Robolectric.buildActivity(MyPhotosActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView photos = find(root, RecyclerView.class);
        tapPicker(find(root, FloatingActionButton.class));
        pick();
        waitFor(() -> photos.getChildCount() == 1);
        // albumSize asks the server, so this checks that the picture was stored and not only
        // listed.
        assertEquals(1, albumSize(uid));

        tapPicker(photos.getChildAt(0));
        // Tapping the photo opens the preview; its delete listener is called directly for index 0,
        // as a delete in the preview would.
        SelectorProviders.getInstance().getSelectorConfig().onExternalPreviewEventListener.onPreviewDelete(0);
        waitFor(() -> photos.getChildCount() == 0);
        assertEquals(0, albumSize(uid));
    }

    @Test
    public void loadMoreListsTheLastPageOfPhotos() throws Exception {
        Map<String, String> add = new HashMap<>();
        add.put("uid", logIn());
        // Sixteen names in one comma-joined list give the album 16 photos; with pages of 15, the
        // first page shows 15 and load more brings the 16th.
        add.put("imageUrl", String.join(",", Collections.nCopies(16, "photo.jpg")));
        RetrofitClient.getInstance().create(UserApi.class).addUserAlbum(add).blockingFirst();
        View root = Robolectric.buildActivity(MyPhotosActivity.class).setup().get().getWindow().getDecorView();
        RecyclerView photos = find(root, RecyclerView.class);
        waitFor(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == 15);
        find(root, TwinklingRefreshLayout.class).startLoadMore();
        waitFor(() -> photos.getAdapter().getItemCount() == 16);
    }

    /** A new user logs in with the code the server sent, as the login screen leaves the session. */
    private static String logIn() throws Exception {
        // For example, the first call gives 13900000001; %04d keeps the numbers the same length up
        // to 9999 users.
        String phone = String.format("1390000%04d", ++users);
        String uid = server.login(phone);
        UserSession.setUserPhone(phone);
        return uid;
    }

    private static int albumSize(String uid) {
        Map<String, String> query = new HashMap<>();
        query.put("uid", uid);
        query.put("limit", "15");
        query.put("page", "1");
        // The server's total for the album, not the size of the page of 15.
        return RetrofitClient.getInstance().create(UserApi.class).queryUserAlbum(query).blockingFirst().getData().getTotal();
    }

    /**
     * Taps a view that opens the picture selector. The selector drops a tap within 600 ms of its
     * last one, by a static clock mark that outlives the test that set it, so the mark goes back.
     */
    private static void tapPicker(View view) throws Exception {
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Setting the mark 1000 ms back puts it beyond the 600 ms window, whenever the last tap
        // was.
        lastClick.setLong(null, SystemClock.elapsedRealtime() - 1000);
        view.performClick();
        idle();
    }

    /** Picks a picture in the open picture selector: a small file in the app's cache. */
    private static void pick() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        // The file gets four fixed bytes; both the path and the real path below point at it.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** Taps the text: the nearest view that is clickable takes it, as a touch would, or none. */
    private static void click(View root, String text) {
        // Waits until the text is shown, because screens fill in after network replies.
        waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        while (view != null && !view.isClickable()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view != null) view.performClick();
        idle();
    }

    private static void type(View root, String text) {
        find(root, EditText.class).setText(text);
        idle();
    }

    private static TextView find(View view, String text) {
        // Searches depth first, and the first shown TextView whose text contains the string wins,
        // so a short string can match a longer label.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The same search by type; only shown views count, so hidden lists and fields are passed
        // over.
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Runs what the main thread has due, layout passes included, a tenth of a second on. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier condition) {
        // A 30-second real-time limit, since replies come from the server on other threads.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Each round gives the main looper 100 ms of its time, checks the condition, then
            // sleeps 50 ms of real time so network threads can answer.
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
