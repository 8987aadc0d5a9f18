/*
 * Holds a tab's title and its selected and unselected icon values and returns them through the
 * TabInfo2 getters; the fields are public and mutable, so changes show in later getter calls.
 */
package unnamed;

public class TabInfo implements TabInfo2 {
    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    public TabInfo(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
