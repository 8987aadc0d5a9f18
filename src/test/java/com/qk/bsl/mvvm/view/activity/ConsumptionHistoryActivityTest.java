/*
 * Checks paging of the consumption history. The server is given 12 records for one user, the
 * screen shows the first 10, one load more brings all 12, and a second load more only shows the
 * no-more-data toast. The view model's load-more command is run directly instead of a swipe.
 */
package com.qk.bsl.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qk.bsl.R;

import com.qk.bsl.databinding.ActivityConsumptionHistoryBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.TestBackend;

/** The consumption history lists the server's payment records ten to a page. */
@RunWith(RobolectricTestRunner.class)
public class ConsumptionHistoryActivityTest {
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
    public void listsTheServersRecordsPageByPage() throws Exception {
        String uid = server.login("13800006666");
        server.postText("fz/api/ucenter/ucenterChildrenInfo/addChildren", "uid=" + uid + "&name=小刚&sex=1");
        // The id of the one child just added, read from the uid field of the query reply.
        String child = TestBackend.field(server.postText("fz/api/ucenter/ucenterChildrenInfo/queryChildrens", "uid=" + uid + "&page=1&limit=10"), "uid");
        // Twelve records with pages of ten: page one holds 10, page two the remaining 2.
        for (int i = 0; i < 12; i++) {
            server.postText("fz/api/ucenter/courseSigningOrder/addCourseOrder", "uid=" + uid + "&aid=a1&cid=c1&orderType=2&childrenId=" + child);
        }
        ConsumptionHistoryActivity activity = Robolectric.buildActivity(ConsumptionHistoryActivity.class).setup().get();
        ActivityConsumptionHistoryBinding binding = TestBackend.binding(activity);
        // The adapter is set only once the first reply lands, so the wait checks for it before
        // counting.
        TestBackend.await(() -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == 10);
        binding.getViewModel().getOnLoadMoreCommand().execute();
        TestBackend.await(() -> binding.recyclerView.getAdapter().getItemCount() == 12);
        // Past the last page nothing more is asked for.
        binding.getViewModel().getOnLoadMoreCommand().execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
        // The list still holds 12, so the last call added nothing.
        assertEquals(12, binding.getViewModel().getObservableList().size());
    }
}
