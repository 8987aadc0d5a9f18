/*
 * Stand-in for UpdatePlugin's CheckEntity (the app calls it CheckRequest), which no registry
 * serves: the address, method and form of the update check.
 */
package unnamed;

import java.util.Map;

public class CheckRequest {
    private String method = "GET";
    private String url;
    private Map<String, String> params;

    public String getMethod() {
        return method;
    }

    public CheckRequest setMethod(String method) {
        this.method = method;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public CheckRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public CheckRequest setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }
}
