/*
 * Binding adapters that connect a TwinklingRefreshLayout's refresh and load-more gestures to view
 * model commands, and switch load-more on or off.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh and load-more of a TwinklingRefreshLayout run the view model's commands.
 */
public class RefreshBindingAdapter {
    /**
     * requireAll false lets a layout set either attribute alone; the missing command then arrives
     * as null and its gesture does nothing.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout,
                                                   final BindingCommand onRefreshCommand,
                                                   final BindingCommand onLoadMoreCommand) {
        // Each binding pass installs a new listener that replaces the previous one, so the latest
        // bound commands are the ones that run.
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

    @BindingAdapter("ifEnableLoadMore")
    public static void setIfEnableLoadMore(TwinklingRefreshLayout layout, boolean enable) {
        layout.setEnableLoadmore(enable);
    }
}
