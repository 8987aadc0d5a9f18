package unnamed;

import androidx.annotation.DrawableRes;

/**
 * Supplies a tab title plus drawable resource IDs for unselected and selected states.
 */
public interface TabInfo2 {
    String getTabTitle();

    @DrawableRes
    int getTabUnselectedIcon();

    @DrawableRes
    int getTabSelectedIcon();
}
