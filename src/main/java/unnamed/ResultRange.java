/*
 * Holds an integer value, a start and end array, and two result points on the same row y. Equality
 * and hashing use only value, so ranges with the same value collapse in hash sets regardless of
 * their position.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class ResultRange {

    private final int value;
    private final int[] startEnd;
    private final ResultPoint[] resultPoints;

    public ResultRange(int value, int[] startEnd, int x, int xAnchor, int y) {
        this.value = value;
        this.startEnd = startEnd;
        this.resultPoints = new ResultPoint[]{new ResultPoint(x, y), new ResultPoint(xAnchor, y),};
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResultRange)) {
            return false;
        }
        ResultRange that = (ResultRange) o;
        // For example, value 7 at x 10 equals value 7 at x 90.
        return value == that.value;
    }

    public ResultPoint[] getResultPoints() {
        return resultPoints;
    }

    public int[] getStartEnd() {
        return startEnd;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value;
    }

}
