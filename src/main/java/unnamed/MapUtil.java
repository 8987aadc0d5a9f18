/*
 * Builds one query-style string from a map with its keys in sorted order, so equal maps always
 * give equal text.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * The text a request's sign is made over.
 */
public final class MapUtil {
    private MapUtil() {
    }

    /** The entries sorted by key, as key1=value1&key2=value2. */
    public static String sortToString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in String order, so {b=2, a=1} gives a=1&b=2; a null value is written
        // as null, and a null key throws.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
