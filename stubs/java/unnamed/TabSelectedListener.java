/*
 * Stand-in for pager-bottom-tab-strip's OnTabItemSelectedListener (me.majiajie:pager-bottom-tab-strip,
 * served by no registry), under the name the app uses: what runs when a bottom tab is chosen.
 */
package unnamed;

public interface TabSelectedListener {
    /** A tab other than the current one was chosen: its index and the one before. */
    void onSelected(int index, int old);

    /** The current tab was chosen again. */
    void onRepeat(int index);
}
