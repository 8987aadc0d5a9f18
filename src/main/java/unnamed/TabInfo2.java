/*
 * Tab entry that gives a title and drawable resource ids for its unselected and selected icons.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import com.flyco.tablayout.listener.CustomTabEntity;

public interface TabInfo2 extends CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabUnselectedIcon();

    @DrawableRes
    int getTabSelectedIcon();
}
