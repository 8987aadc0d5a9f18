/*
 * Drives binding adapters with real Robolectric views. A click listener and a checkbox adapter
 * pass their events to BindingCommand lambdas that record them in a list. The refresh adapter
 * wires a refresh layout's refresh and load-more callbacks to two commands, whose calls are
 * counted in an array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clicksReachTheBindingWithTheirSourceIdAndTheViewModelCommand() {
        List<String> calls = new ArrayList<>();
        View button = new View(context);
        // ClickCallbackListener hands the callback the id it was built with (2), not the view's
        // own id.
        button.setOnClickListener(new ClickCallbackListener((id, v) -> calls.add("click " + id), 2));
        button.performClick();

        CheckBox checkBox = new CheckBox(context);
        CheckBoxBindingAdapter.setCheckedChanged(checkBox, new BindingCommand<Boolean>(checked -> calls.add("checked " + checked)));
        // Each performClick toggles the box, so the command sees true and then false.
        checkBox.performClick();
        checkBox.performClick();

        assertEquals(List.of("click 2", "checked true", "checked false"), calls);
    }

    @Test
    public void refreshRunsTheRefreshCommandAndLoadMoreStopsOnceDisabled() {
        // counts[0] tallies refresh calls and counts[1] load-more calls; an array lets the lambdas
        // change them.
        int[] counts = new int[2];
        TwinklingRefreshLayout layout = new TwinklingRefreshLayout(context);
        RefreshBindingAdapter.onRefreshAndLoadMoreCommand(layout,
                new BindingCommand<Object>(() -> counts[0]++), new BindingCommand<Object>(() -> counts[1]++));
        layout.startRefresh();
        layout.startLoadMore();
        layout.finishLoadmore();
        // Once load-more is switched off, the second startLoadMore must leave counts[1] at 1.
        RefreshBindingAdapter.setIfEnableLoadMore(layout, false);
        layout.startLoadMore();

        assertEquals(1, counts[0]);
        assertEquals(1, counts[1]);
    }
}
