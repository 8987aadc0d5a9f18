/*
 * Holds three protocol values, each tagged with a ProtocolField key and type, along with their
 * getters and setters. Two static helpers turn a payload or a mode into key-tagged text. The
 * defaults are mode -1 and protocolVersion 1.
 */
package unnamed;

import com.amap.api.mapcore.util.o00O0000;
import com.amap.api.mapcore.util.oo00o;

import java.util.HashMap;
import java.util.Map;

public abstract class AnnotatedBase {
    /**
     * Key b2 is also the key that buildModeParam writes.
     */
    @ProtocolField(key = "b2", type = 2)
    protected int mode = -1;
    @ProtocolField(key = "b3", type = 2)
    protected int protocolVersion = 1;
    @ProtocolField(key = "b1", type = 6)
    protected String payloadText;

    public int getMode() {
        return mode;
    }

    public String getPayloadText() {
        return payloadText;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public static String encodePayload(String payloadText) {
        // 将负载转为键值对
        Map<String, String> entries = new HashMap<>();
        // Stored under b1, the same key that tags payloadText; a null payload is stored as a null
        // value in the map.
        entries.put("b1", payloadText);
        return oo00o.a(entries);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void logPayload(String payload) {
        o00O0000.b(payload);
    }

    public void setPayloadText(String payloadText) {
        this.payloadText = payloadText;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Example: mode 5 gives "b2=5", and the default -1 gives "b2=-1".
     */
    public static String buildModeParam(int mode) {
        StringBuilder joiner = new StringBuilder();
        try {
            joiner.append("b2");
            joiner.append("=");
            joiner.append(mode);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return joiner.toString();
    }
}
