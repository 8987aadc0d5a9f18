/*
 * Checks VerifyCodeTimerController on the real clock, with the main looper pumped by hand. A 2500
 * ms countdown started under a key is picked up by a second controller with the same key. The
 * countdown ticks and ends through the first controller's callback. Once its end time has passed,
 * a new controller under that key starts a fresh countdown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeTimerControllerTest {

    @Test
    public void countsDownOnTheMainLooperAndResumesUnderTheSameKey() throws Exception {
        List<Long> ticks = new ArrayList<>();
        boolean[] ended = {false};
        VerifyCodeTimerController controller = new VerifyCodeTimerController("login");
        // With 2500 ms the test expects exactly one update, of 1 second, before onTimerEnding.
        controller.setDuration(2500);
        controller.setCallback(new VerifyCodeTimerController.Callback() {
            @Override public void onTimeUpdater(long seconds) { ticks.add(seconds); }
            @Override public void onTimerEnding() { ended[0] = true; }
        });
        controller.startTimer();
        assertTrue(controller.isOnTimer());
        // A second controller under the same key picks up the running countdown.
        VerifyCodeTimerController again = new VerifyCodeTimerController("login");
        again.startTimer();
        assertTrue(again.isOnTimer());
        // Pausing the second controller is expected not to stop the first one's callback, since
        // the loop below still waits for ended to become true.
        again.pauseTimer();

        long deadline = System.currentTimeMillis() + 6000;
        // Sleeps in real time, then idles the main looper so the updates the timer posted can run;
        // it gives up after 6 s.
        while (!ended[0] && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ended[0]);
        assertEquals(List.of(1L), ticks);
        assertFalse(controller.isOnTimer());

        // Once it has ended (and its end time has passed), a new controller under the key starts
        // a full countdown.
        Thread.sleep(600);
        VerifyCodeTimerController next = new VerifyCodeTimerController("login");
        next.startTimer();
        assertTrue(next.isOnTimer());
        next.resetTimer();
    }
}
