package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Stand-in for the map SDK's internal resource loader: the assets the SDK's images are read from
 * (here the app's own assets).
 */
public class AssetsProvider {
    public static AssetManager getAssets(Context context) {
        return context.getAssets();
    }
}
