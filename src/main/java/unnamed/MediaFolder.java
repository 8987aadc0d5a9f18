/*
 * Mutable holder for a folder's id, name, cover string and list of MediaFile entries, plus a check
 * flag; it has only plain getters and setters and validates nothing.
 */
package unnamed;

import java.util.ArrayList;

public class MediaFolder {
    private int folderId;
    private String folderName;
    private String folderCover;
    private ArrayList<MediaFile> mediaFileList;
    /**
     * The constructor does not set this, so it stays false until setCheck is called.
     */
    private boolean check;

    public MediaFolder(int folderId, String folderName, String folderCover, ArrayList<MediaFile> mediaFileList) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.folderCover = folderCover;
        // The list is stored as passed, not copied, so the caller and getMediaFileList share one
        // list; null is accepted.
        this.mediaFileList = mediaFileList;
    }

    public String getFolderCover() {
        return folderCover;
    }

    public int getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public ArrayList<MediaFile> getMediaFileList() {
        return mediaFileList;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setFolderCover(String folderCover) {
        this.folderCover = folderCover;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setMediaFileList(ArrayList<MediaFile> mediaFileList) {
        this.mediaFileList = mediaFileList;
    }
}
