/*
 * Checks two view observables on plain Robolectric views. ViewPreDrawObservable emits on every
 * pre-draw, and its callable's answer decides the draw. ViewHoverObservable emits the hover events
 * its predicate accepts. After dispose neither emits, and the view falls back to its own handling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewObservablesTest {

    /**
     * Builds a hover at (1,1) with a mouse source; dispatchGenericMotionEvent sends hover actions
     * to hover handling only for pointer-class sources such as the mouse.
     */
    private static MotionEvent hover(int action) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
        event.setSource(InputDevice.SOURCE_MOUSE);
        return event;
    }

    @Test
    public void preDrawsAreDeliveredAndTheCallableDecidesTheDrawUntilDisposed() {
        View view = new View(RuntimeEnvironment.getApplication());
        boolean[] proceed = {true};
        TestObserver<Object> to = new ViewPreDrawObservable(view, () -> proceed[0]).test();

        // dispatchOnPreDraw returns true when some listener's onPreDraw returned false, so the
        // listener returns the callable's value: true lets the draw go on.
        assertFalse(view.getViewTreeObserver().dispatchOnPreDraw());
        proceed[0] = false;
        assertTrue(view.getViewTreeObserver().dispatchOnPreDraw());
        to.assertValueCount(2);

        to.dispose();
        // After dispose no listener cancels the draw and no third value arrives.
        assertFalse(view.getViewTreeObserver().dispatchOnPreDraw());
        to.assertValueCount(2);
    }

    @Test
    public void hoversPassingThePredicateAreDeliveredUntilDisposed() {
        View view = new View(RuntimeEnvironment.getApplication());
        TestObserver<MotionEvent> to = new ViewHoverObservable(view,
                e -> e.getAction() != MotionEvent.ACTION_HOVER_EXIT).test();

        // The dispatch result follows the hover listener: true for the accepted enter, and false
        // for the exit the predicate rejects, which is also not emitted.
        assertTrue(view.dispatchGenericMotionEvent(hover(MotionEvent.ACTION_HOVER_ENTER)));
        assertFalse(view.dispatchGenericMotionEvent(hover(MotionEvent.ACTION_HOVER_EXIT)));
        to.assertValueCount(1);
        assertEquals(MotionEvent.ACTION_HOVER_ENTER, to.values().get(0).getAction());

        to.dispose();
        // Sent after dispose; no new value may arrive even though the predicate would accept a
        // move.
        view.dispatchGenericMotionEvent(hover(MotionEvent.ACTION_HOVER_MOVE));
        to.assertValueCount(1);
    }
}
