package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Helper for accessing features in {@link MenuItem}.
 */
public final class MenuItemHelper {

    /**
     * Set the content description.
     *
     * @see android.view.MenuItem#setContentDescription(CharSequence)
     */
    @NonNull
    public static MenuItem setContentDescription(
            SupportMenuItem menuItem, CharSequence contentDescription) {
        // Needs a SupportMenuItem, not a plain MenuItem. Returns what setContentDescription_2
        // returns.
        return menuItem.setContentDescription(contentDescription);
    }

    /**
     * Set the tooltip text.
     *
     * @see android.view.MenuItem#setTooltipText(CharSequence)
     */
    @NonNull
    public static MenuItem setTooltipText(
            SupportMenuItem menuItem, CharSequence tooltipText) {
        // Returns what setTooltipText_2 returns.
        return menuItem.setTooltipText(tooltipText);
    }
}
