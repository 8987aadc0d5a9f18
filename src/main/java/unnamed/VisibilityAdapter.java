/*
 * Binds a boolean layout attribute, changShow, to a view's visibility; false uses GONE rather than
 * INVISIBLE, so the view gives up its space.
 */
package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Shows a view or takes it out of the layout.
 */
public class VisibilityAdapter {
    @BindingAdapter("changShow")
    public static void changShow(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
