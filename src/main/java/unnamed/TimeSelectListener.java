/*
 * Callback that receives a chosen hour, minute and millisecond, with a flag for an automatic
 * selection.
 */
package unnamed;

public interface TimeSelectListener {
  void onTimeSelected(int hour, int minute, int millisecond, boolean isAutoSelect);
}
