/*
 * Binding adapters that write explicit pixel sizes into a view's layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Sets a view's size in px from the view model.
 */
public class SizeBindingAdapter {
    /**
     * requireAll defaults to true, so both attributes must be set for this adapter to run.
     */
    @BindingAdapter(value = {"viewWidth", "viewHeight"})
    public static void setWidthAndHeight(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a parent has no params, so new ones are made here.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /** A square of the given side. */
    @BindingAdapter("sideLength")
    public static void setWidthAndHeight(View view, int sideLength) {
        setWidthAndHeight(view, sideLength, sideLength);
    }
}
