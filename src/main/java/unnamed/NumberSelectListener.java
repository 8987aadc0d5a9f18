/*
 * Callback that reports a selected Number together with an int.
 */
package unnamed;

public interface NumberSelectListener {
    void onNumberSelected(int i, Number number);
}
