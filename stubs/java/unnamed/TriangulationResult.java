package unnamed;

/**
 * Stand-in for the map SDK's triangulation result: count vertex indices, three per triangle.
 */
public class TriangulationResult {
    public final int count;
    private final int[] indices;

    TriangulationResult(int[] indices, int count) {
        this.indices = indices;
        this.count = count;
    }

    public int getIndex(int i) {
        return indices[i];
    }
}
