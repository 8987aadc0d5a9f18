package unnamed;

/**
 * Stand-in for the map SDK's tile filter: a tile whose index lies outside the world at its zoom
 * (0 .. 2^zoom - 1 on each axis) is excluded.
 */
public class TileFilter {
    public static boolean isExcluded(int x, int y, int zoom) {
        long count = 1L << zoom;
        return x < 0 || y < 0 || x >= count || y >= count;
    }
}
