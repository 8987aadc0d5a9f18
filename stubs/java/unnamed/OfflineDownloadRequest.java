// Stand-in for the map SDK's obfuscated offline-package GET request for one URL.
package unnamed;

import com.amap.api.mapcore.util.BaseHttpRequest;

import java.util.HashMap;
import java.util.Map;

public class OfflineDownloadRequest extends BaseHttpRequest {
    private final String url;

    public OfflineDownloadRequest(String url) {
        this.url = url;
    }

    @Override
    public String getBaseUrl() {
        return url;
    }

    @Override
    public Map<String, String> getParams() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", DensityScale.USER_AGENT);
        return headers;
    }
}
