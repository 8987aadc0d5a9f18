/*
 * Walks one order through the course confirmation screen. With no child chosen, submitting only
 * shows a toast. After a child is added on the server and picked from the dialog, submitting
 * creates an order the server lists, and the pay screen started with it shows the course's price.
 * A fresh TestBackend is started before the test and stopped after it.
 */
package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestBackend.findText;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qk.bsl.mvvm.model.pojo.EducationalAgencyCourse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChildrenApi;
import unnamed.RetrofitClient;
import unnamed.TestBackend;

/** Confirming a course order: refused without a child; with one the server holds the order and the pay screen shows its price. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCourseOrderActivityTest {
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend().start();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void anOrderNeedsAChildAndOpensThePayScreenWithItsPrice() throws Exception {
        String uid = server.login("13800004444");
        Map<String, Object> query = new HashMap<>();
        query.put("uid", uid);
        query.put("aid", "a1");
        query.put("page", "1");
        query.put("limit", "10");
        // The course is fetched through the app's own client: the first course of agency a1,
        // passed whole in the intent.
        EducationalAgencyCourse course = RetrofitClient.getInstance().create(ChildrenApi.class).getCourseList(query)
                .blockingFirst().getData().getData().get(0);
        Intent intent = new Intent().putExtra("coutseEntity", course).putExtra("agencyName", "彩虹美术馆");
        ConfirmCourseOrderActivity activity = Robolectric.buildActivity(ConfirmCourseOrderActivity.class, intent).setup().get();
        ViewGroup page = (ViewGroup) TestBackend.binding(activity).getRoot();

        findText(page, "提交订单").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without a child the screen refuses: a toast, and no activity started.
        assertEquals("请先选择孩子", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Added after the screen opened; the dialog's list below is expected to hold just this
        // child.
        server.postText("fz/api/ucenter/ucenterChildrenInfo/addChildren", "uid=" + uid + "&name=小明&sex=1&birthday=2018-01-01");
        ViewGroup childRow = (ViewGroup) findText(page, "上课孩子").getParent();
        childRow.performClick();
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.getDialogSelectInfoBinding().getRoot()).getChildAt(0);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The dialog's list gets no layout pass here, so it is measured and laid out by hand;
        // without this it has no child views to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The row's third child shows the chosen child's name.
        assertEquals("小明", ((TextView) childRow.getChildAt(2)).getText().toString());

        findText(page, "提交订单").performClick();
        // peek leaves the intent in place for getNextStartedActivity below; the wait covers the
        // order request to the server.
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        // The order id the pay screen received must appear in the server's order list for this
        // user.
        assertTrue(server.postText("fz/api/ucenter/payTrade/payTradeList", "uid=" + uid + "&page=1&limit=10")
                .contains("\"id\":\"" + pay.getStringExtra("orderId") + "\""));
        PayActivity payActivity = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // For example, a price of 2680.0 must show as ¥2680.0元.
        assertEquals("¥" + course.getPrice() + "元",
                ((TextView) ((ViewGroup) TestBackend.binding(payActivity).getRoot()).getChildAt(2)).getText().toString());
    }
}
