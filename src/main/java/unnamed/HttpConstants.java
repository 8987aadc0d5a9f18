/*
 * Both are fixed when the class first loads; BASE_URL ends in a slash, as Retrofit needs of a base
 * URL.
 */
package unnamed;

/**
 * Base address of the Retrofit clients; requests carrying a "base_url" header get its value put
 * in front of their path by NetInterceptor.
 */
public class HttpConstants {
    public static final String BASE_URL = ServerUrls.getUrl() + "/";
    public static final String HEADER_BASE_URL = "base_url";
}
