package unnamed;

import com.amap.api.maps.model.BitmapDescriptor;

/**
 * Stand-in for the map SDK's record of a marker icon and the GL texture made from it, handed to
 * the map so it can reuse the texture.
 */
public class TextureBinding implements OverlayListener {
    public final BitmapDescriptor descriptor;
    public final int textureId;

    public TextureBinding(BitmapDescriptor descriptor, int textureId) {
        this.descriptor = descriptor;
        this.textureId = textureId;
    }
}
