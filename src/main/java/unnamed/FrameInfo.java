/*
 * Immutable record of a major byte, a minor byte and an int length, with the no-argument
 * constructor giving all zeros.
 */
package unnamed;

final public class FrameInfo {
    public final byte major;
    public final byte minor;
    public final int length;

    public FrameInfo() {
        this((byte) 0, (byte) 0, 0);
    }

    public FrameInfo(byte major, byte minor, int length) {
        this.major = major;
        this.minor = minor;
        this.length = length;
    }
}
