/*
 * Feeds synthetic two-finger touch events to MapGestureHandler and checks the zoom message it
 * sends. map() builds a dynamic proxy of o0O000o0 that answers every call. It records the second
 * argument of each two-argument call named a in sent, and hands out a proxy IUiSettings whose
 * boolean getters all return true. The test then takes the last ScaleGestureMapMessage whose scale
 * is not 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;

import com.amap.api.mapcore.util.o0O000o0;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;
import com.autonavi.amap.mapcore.message.ScaleGestureMapMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapGestureHandlerTest {
    /**
     * Messages captured by the proxy, in call order, while the handler processes onTouchEvent.
     */
    private final List<Object> sent = new ArrayList<>();

    /** The map delegate as the handler calls it: every gesture enabled, messages recorded. */
    private o0O000o0 map() {
        Context context = RuntimeEnvironment.getApplication();
        IUiSettings ui = (IUiSettings) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IUiSettings.class}, (p, m, a) -> m.getReturnType() == boolean.class ? true : null);
        return (o0O000o0) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{o0O000o0.class}, (p, m, a) -> {
            switch (m.getName()) {
                // Calls named s receive the application context and calls named g receive the
                // settings proxy.
                case "s": return context;
                case "g": return ui;
                case "a":
                    if (a != null && a.length == 2) sent.add(a[1]);
                    // An a call returning int gets 1; a void one gets null.
                    return m.getReturnType() == int.class ? 1 : null;
                default:
                    Class<?> t = m.getReturnType();
                    // Any other call gets false, 0f or 0 for boolean, float or int returns and
                    // null otherwise, so a primitive return never receives null.
                    return t == boolean.class ? false : t == float.class ? 0f : t == int.class ? 0 : null;
            }
        });
    }

    /**
     * Builds a MotionEvent from x,y pairs, one pointer per pair with ids 0, 1 and so on; the down
     * time is 0 and the event time is the one given.
     */
    private static MotionEvent event(long time, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void spreadingTwoFingersZoomsInByTheLogOfTheScaleAroundTheirCentre() {
        MapGestureHandler handler = new MapGestureHandler(map());
        handler.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 100, 200));
        // Pointer index 1 is packed into the action bits, marking the second finger as the one
        // going down.
        handler.onTouchEvent(event(10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                100, 200, 200, 200));
        // Worked: fingers at x 100 and 200 (100 apart) move to 50 and 250 (200 apart), a scale of
        // 2, so the delta should be ln 2 ≈ 0.6931 around ((50 + 250) / 2, 200) = (150, 200).
        handler.onTouchEvent(event(30, MotionEvent.ACTION_MOVE, 50, 200, 250, 200));

        ScaleGestureMapMessage zoom = null;
        for (Object m : sent) {
            // Messages with scale 1 are skipped, and the last message with any other scale is
            // kept.
            if (m instanceof ScaleGestureMapMessage && ((ScaleGestureMapMessage) m).scale_delta != 1.0f) {
                zoom = (ScaleGestureMapMessage) m;
            }
        }
        assertTrue("no zoom step sent: " + sent, zoom != null);
        assertEquals(Math.log(2), zoom.scale_delta, 1e-4);
        assertEquals(150, zoom.pivot_x);
        assertEquals(200, zoom.pivot_y);
    }
}
