/*
 * Indoor building info from the map SDK, plus floor index, ids, count, names and an optional
 * location.
 */
package unnamed;

import android.graphics.Point;

import com.amap.api.maps.model.IndoorBuildingInfo;

public class IndoorFloorInfo extends IndoorBuildingInfo {
    public int floorIndex;
    public int[] floorIds;
    public int floorCount;
    public String[] floorNames;
    public Point location = null;
}
