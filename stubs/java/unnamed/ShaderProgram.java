package unnamed;

/**
 * Stand-in for the map SDK's GL shader program helper (the renderer is not rebuilt): no shader is
 * loaded, so load answers false and every location stays -1.
 */
public class ShaderProgram {
    public boolean load(String asset) {
        return false;
    }

    public int getUniformLocation(String name) {
        return -1;
    }

    public int getAttribLocation(String name) {
        return -1;
    }

    public void use() {
    }
}
