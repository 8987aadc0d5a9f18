package unnamed;

/**
 * Stand-in for the map SDK's polygon triangulator: ear clipping of a simple polygon given as
 * x,y pairs; the result lists the vertex indices of each triangle.
 */
public class Triangulator {
    public TriangulationResult triangulate(float[] coords) {
        int n = coords.length / 2;
        if (n < 3) {
            return new TriangulationResult(new int[0], 0);
        }
        int[] remaining = new int[n];
        double area = 0;
        for (int i = 0; i < n; i++) {
            remaining[i] = i;
            int j = (i + 1) % n;
            area += (double) coords[i * 2] * coords[j * 2 + 1] - (double) coords[j * 2] * coords[i * 2 + 1];
        }
        boolean ccw = area > 0;
        int[] out = new int[(n - 2) * 3];
        int count = 0;
        int left = n;
        int guard = 0;
        for (int i = 0; left > 3 && guard < left; ) {
            int a = remaining[(i + left - 1) % left], b = remaining[i % left], c = remaining[(i + 1) % left];
            if (isEar(coords, remaining, left, a, b, c, ccw)) {
                out[count++] = a;
                out[count++] = b;
                out[count++] = c;
                System.arraycopy(remaining, i % left + 1, remaining, i % left, left - i % left - 1);
                left--;
                guard = 0;
            } else {
                i = (i + 1) % left;
                guard++;
            }
        }
        if (left == 3 || guard >= left) {
            for (int k = 1; k + 1 < left; k++) {
                out[count++] = remaining[0];
                out[count++] = remaining[k];
                out[count++] = remaining[k + 1];
            }
        }
        return new TriangulationResult(out, count);
    }

    private static double cross(float[] p, int a, int b, int c) {
        return ((double) p[b * 2] - p[a * 2]) * ((double) p[c * 2 + 1] - p[a * 2 + 1])
                - ((double) p[b * 2 + 1] - p[a * 2 + 1]) * ((double) p[c * 2] - p[a * 2]);
    }

    private static boolean isEar(float[] p, int[] remaining, int left, int a, int b, int c, boolean ccw) {
        double turn = cross(p, a, b, c);
        if (ccw ? turn <= 0 : turn >= 0) {
            return false;
        }
        for (int k = 0; k < left; k++) {
            int v = remaining[k];
            if (v == a || v == b || v == c) {
                continue;
            }
            double d1 = cross(p, a, b, v), d2 = cross(p, b, c, v), d3 = cross(p, c, a, v);
            boolean inside = ccw ? d1 >= 0 && d2 >= 0 && d3 >= 0 : d1 <= 0 && d2 <= 0 && d3 <= 0;
            if (inside) {
                return false;
            }
        }
        return true;
    }
}
