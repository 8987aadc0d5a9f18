// Stand-in for the location SDK's obfuscated offline-location switch.
package unnamed;

public class OfflineConfig {
    public static volatile boolean enabled = true;
}
