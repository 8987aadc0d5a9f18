// Stand-in for the SDKs' log-upload constants. The upload host is not the SDK's: it comes from the
// system property "sdk.upload.base" (default this machine), read when the class loads. KEY/SEED
// are placeholders, not the SDK's values.
package unnamed;

public class UploadConstants {
    public static final String URL_FORMAT = System.getProperty("sdk.upload.base", "http://127.0.0.1:8099")
            + "/log/upload?ver=%s&version=%s&count=%s&type=%s&sign=%s";
    public static final String KEY = "cGxhY2Vob2xkZXIta2V5";
    public static final String SEED = KEY;
}
