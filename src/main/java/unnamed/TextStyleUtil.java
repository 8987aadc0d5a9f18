/*
 * Two binding adapters that apply a colour resource and a background resource to a TextView.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

/**
 * A TextView's text colour and background from resource ids the view model holds (0 leaves
 * them as they are).
 */
public class TextStyleUtil {
    @BindingAdapter("customTextColor")
    public static void setCustomTextColor(TextView textView, int colorRes) {
        // 0 is never a valid resource id, so it serves as the no-change value.
        if (colorRes != 0) {
            // ContextCompat resolves the colour for the view's own context.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
    }

    @BindingAdapter("tvBgDrawable")
    public static void setTvBgDrawable(TextView textView, int drawableRes) {
        if (drawableRes != 0) {
            textView.setBackgroundResource(drawableRes);
        }
    }
}
