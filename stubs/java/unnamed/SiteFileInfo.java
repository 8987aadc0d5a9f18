// Stand-in for the map SDK's obfuscated offline-file descriptor (URL, save dir, record, file name).
package unnamed;

public class SiteFileInfo {
    private final String url;
    private final String saveDir;
    private final String recordName;
    private final int recordId;
    private final String fileName;

    public SiteFileInfo(String url, String saveDir, String recordName, int recordId, String fileName) {
        this.url = url;
        this.saveDir = saveDir;
        this.recordName = recordName;
        this.recordId = recordId;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public String getRecordName() {
        return recordName;
    }

    public int getRecordId() {
        return recordId;
    }

    public String getFileName() {
        return fileName;
    }
}
