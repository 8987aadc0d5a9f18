package unnamed;

/**
 * Wheel item interface
 *
 */
public interface WheelItem {

    /**
     * Get the text of the item shown on the wheel
     *
     * @return text
     */
    String getWheelText();
}
