package unnamed;

import com.autonavi.amap.mapcore.interfaces.ITileOverlay;

/**
 * Stand-in for the map SDK's internal tile overlay delegate interface: ITileOverlay plus the calls
 * the map core makes each frame.
 */
public interface TileOverlayBase extends ITileOverlay {
    void setTilesLocked(boolean locked);

    void drawTiles();

    void refreshTiles(boolean forceFlush);

    @Override
    default void destroy(boolean removeFromMap) {
        remove();
    }
}
