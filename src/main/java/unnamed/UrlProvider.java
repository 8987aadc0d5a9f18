/*
 * Contract exposing a base URL and a cache key to callers.
 */
package unnamed;

public interface UrlProvider {
    public abstract String getBaseUrl();

    public abstract String getCacheKey();
}
