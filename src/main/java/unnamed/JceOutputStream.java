/*
 * Holds one writer created by the constructor and forwards every call to it, so the encoding
 * setting, the tagged writes and toByteArray all act on that same instance in call order.
 */
package unnamed;

import com.tencent.bugly.proguard.i;

/**
 * Writes values in the JCE (Tars) encoding; the encoding is done by Bugly's JCE writer.
 */
public final class JceOutputStream {
    private final i writer;

    public JceOutputStream() {
        writer = new i();
    }

    public JceOutputStream(int capacity) {
        writer = new i(capacity);
    }

    public int setServerEncoding(String encoding) {
        return writer.a(encoding);
    }

    public void write(Object value, int tag) {
        writer.a(value, tag);
    }

    /** The bytes written so far. */
    public byte[] toByteArray() {
        return writer.b();
    }
}
