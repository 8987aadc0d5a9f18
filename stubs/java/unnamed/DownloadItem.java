// Stand-in for the map SDK's offline-map download item (a city or province entry); SiteTaskManager
// keys its tasks by getKey() and hands the item on as the download's MapRequestConfig.
package unnamed;

public interface DownloadItem {
    String getKey();
}
