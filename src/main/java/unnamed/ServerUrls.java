/*
 * Builds the backend and web page addresses from the bsl.server system property, falling back to a
 * separate default host for each.
 */
package unnamed;

public class ServerUrls {
    /**
     * These constants are computed once when the class loads, so setting bsl.server afterwards
     * changes only later getUrl() calls.
     */
    public static final String STS_URL = getUrl() + "/api/img/uploade/getOssSts";
    public static final String USER_AGREEMENT_URL = getH5Url() + "/userAgreement.html";
    public static final String USER_FAQ_URL = getH5Url() + "/userFaq.html";
    public static final String USER_PRIVACY_URL = getH5Url() + "/userPrivacy.html";
    /**
     * These aliases rely on textual order: the fields they copy are initialized first.
     */
    public static final String userAgreementUrl = USER_AGREEMENT_URL;
    public static final String userPrivacyUrl = USER_PRIVACY_URL;

    /**
     * The system property "bsl.server" (e.g. http://127.0.0.1:8080) points both hosts at the stand-in
     * server of stubs/server.
     */
    private static String getH5Url() {
        return System.getProperty("bsl.server", "https://www.example");
    }

    public static String getUrl() {
        return System.getProperty("bsl.server", "https://backend.example");
    }
}
