// Stand-in for the map SDK's obfuscated second GL map delegate (map type 1); the renderer is not
// rebuilt, so it hands out the same plain map as MapDelegateV1.
package com.amap.api.mapcore.util;

import android.content.Context;

public class MapDelegateV2 extends MapDelegateV1 {
    public MapDelegateV2(Context context) {
        super(context);
    }
}
