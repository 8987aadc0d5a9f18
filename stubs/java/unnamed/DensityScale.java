// Stand-in for the map SDK's obfuscated constants holder (the members the offline download calls).
package unnamed;

public class DensityScale {
    public static final String USER_AGENT = "AMAP SDK Android Map";
}
