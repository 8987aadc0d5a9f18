// Stand-in for the map SDK's obfuscated constants holder (the members the offline download and
// the map fragment call: the user agent, and the map's density scale that MapFragmentDelegate sets).
package unnamed;

public class DensityScale {
    public static final String USER_AGENT = "AMAP SDK Android Map";
    public static volatile float scale = 1.0f;
}
