/*
 * Pays for an order through PayActivity and checks the trade state on the server. The test creates
 * a child and a course order with plain form posts, reads the order id from payTradeList, and
 * starts the activity with that id. PayTask.setPaid decides the payment result, unpaid first and
 * then paid, and stop resets it because it outlives the test.
 */
package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.TestBackend;

/** Paying an order with Alipay: the billing stand-in answers unpaid until the test sets paid. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private TestBackend server;

    @Before
    public void start() throws Exception {
        server = new TestBackend().start();
    }

    @After
    public void stop() throws Exception {
        server.stop();
        PayTask.setPaid(false);
    }

    @Test
    public void staysUnpaidUntilTheTestSetsPaidThenGoesOnToMain() throws Exception {
        String uid = server.login("13800005555");
        server.postText("fz/api/ucenter/ucenterChildrenInfo/addChildren", "uid=" + uid + "&name=小红&sex=2");
        String child = TestBackend.field(server.postText("fz/api/ucenter/ucenterChildrenInfo/queryChildrens", "uid=" + uid + "&page=1&limit=10"), "uid");
        server.postText("fz/api/ucenter/courseSigningOrder/addCourseOrder", "uid=" + uid + "&aid=a1&cid=c1&orderType=2&childrenId=" + child);
        // With one order just created, the first id in the trade list is that order's.
        String orderId = TestBackend.field(server.postText("fz/api/ucenter/payTrade/payTradeList", "uid=" + uid + "&page=1&limit=10"), "id");
        Intent intent = new Intent().putExtra("orderId", orderId).putExtra("price", "1980.0元").putExtra("agencyName", "彩虹美术馆");
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        ViewGroup page = (ViewGroup) TestBackend.binding(activity).getRoot();

        // Child 6 of the page root is the pay button.
        page.getChildAt(6).performClick();
        // A fixed one-second wait followed by an idle gives the unpaid result time to arrive; no
        // started activity and state 0 show the order stayed unpaid.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(server.postText("fz/api/ucenter/payTrade/payTradeList", "uid=" + uid + "&page=1&limit=10").contains("\"state\":0"));

        PayTask.setPaid(true);
        // After setPaid(true), the same button must lead to MainActivity and the trade must reach
        // state 1.
        page.getChildAt(6).performClick();
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.postText("fz/api/ucenter/payTrade/payTradeList", "uid=" + uid + "&page=1&limit=10").contains("\"state\":1"));
    }
}
