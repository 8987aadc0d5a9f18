package unnamed;

public class ServerUrls {
    /**
     * These are built once at class load from the base hosts; a host change needs a restart to
     * take effect.
     */
    public static final String STS_URL = getUrl() + "/api/img/uploade/getOssSts";
    public static final String USER_AGREEMENT_URL = getH5Url() + "/userAgreement.html";
    public static final String USER_FAQ_URL = getH5Url() + "/userFaq.html";
    public static final String USER_PRIVACY_URL = getH5Url() + "/userPrivacy.html";

    private static String getH5Url() {
        return "https://www.example";
    }

    public static String getUrl() {
        return "https://backend.example";
    }
}
