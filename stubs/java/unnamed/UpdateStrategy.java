/*
 * Stand-in for UpdatePlugin's UpdateStrategy, which no registry serves: whether the update is
 * offered in a dialog and whether the download shows its progress dialog.
 */
package unnamed;

public class UpdateStrategy {

    public boolean isShowUpdateDialog(UpdateInfo update) {
        return true;
    }

    public boolean isShowDownloadDialog() {
        return true;
    }
}
