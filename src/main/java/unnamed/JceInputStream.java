/*
 * Each instance makes its own reader and forwards every call's arguments to it, returning its
 * result unchanged.
 */
package unnamed;

import com.tencent.bugly.proguard.h;

/**
 * Reads JCE (Tars) encoded values; the decoding is done by Bugly's JCE reader.
 */
public final class JceInputStream {
    /**
     * Made with the stream and never replaced, so decode, setServerEncoding and read all reach the
     * same reader.
     */
    private final h reader = new h();

    /** Starts reading the given bytes from their beginning. */
    public void decode(byte[] data) {
        reader.a(data);
    }

    public int setServerEncoding(String encoding) {
        return reader.a(encoding);
    }

    /**
     * Reads the value at the tag; the sample's type (and, for maps and lists, its first element)
     * tells what to build.
     */
    public <T> Object read(T sample, int tag, boolean required) {
        return reader.a(sample, tag, required);
    }
}
