// Stand-in for the map SDK's obfuscated offline vector-map version record.
package unnamed;

public class OfflineUpdateInfo {
    private boolean update;
    private String version;

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
