/*
 * Holds string constants: three message type codes "1" to "3", a ping timer action name, and keys
 * for notify id, package name, notify type and signature. The fields are public static and not
 * final, so they can be reassigned at runtime.
 */
package unnamed;

public abstract class PushConstants {

    public static String messageTypeOne = "1";

    public static String messageTypeTwo = "2";

    public static String messageTypeThree = "3";

    public static String pingTimerAction = "com.xiaomi.push.PING_TIMER";

    public static String extNotifyIdKey = "ext_notify_id";

    public static String extPkgNameKey = "ext_pkg_name";

    public static String extNotifyTypeKey = "ext_notify_type";

    public static String signKey = "sig";
}
