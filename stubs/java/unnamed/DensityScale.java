// Stand-in for the map SDK's obfuscated constants holder (the members the offline download and
// the map fragment call: the user agent, the map's density scale that MapFragmentDelegate sets, and
// the SDK's tag and record that the key check uses and keeps).
package unnamed;

import com.amap.api.mapcore.util.SdkInfo;

public class DensityScale {
    public static final String USER_AGENT = "AMAP SDK Android Map";
    public static volatile float scale = 1.0f;
    public static final String sdkTag = USER_AGENT;
    public static volatile SdkInfo sdkInfo;
}
