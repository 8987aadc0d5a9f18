/*
 * Subclass of o00OOOO0 that carries one fixed string: a() and b() return null, and c() returns the
 * string passed to the constructor.
 */
package unnamed;

import com.amap.api.mapcore.util.o00OOOO0;

import java.util.Map;

public class RawStringRequest extends o00OOOO0 {
    private String payload;

    public RawStringRequest(String data) {
        this.payload = data;
    }

    @Override
    public Map<String, String> a() {
        return null;
    }

    @Override
    public Map<String, String> b() {
        return null;
    }

    @Override
    public String c() {
        return payload;
    }
}
