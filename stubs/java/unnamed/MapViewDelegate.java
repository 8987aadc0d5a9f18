// Stand-in for the map SDK's obfuscated texture-view map delegate (map type 2); the renderer is not
// rebuilt, so it hands out the same plain map as MapDelegateV1.
package unnamed;

import android.content.Context;

import com.amap.api.mapcore.util.MapDelegateV1;

public class MapViewDelegate extends MapDelegateV1 {
    public MapViewDelegate(Context context) {
        super(context);
    }
}
