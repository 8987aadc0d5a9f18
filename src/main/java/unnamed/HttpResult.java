/*
 * Mutable holder for a result body, its text and multi-valued headers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HttpResult {
    public byte[] body;
    public String text;
    public Map<String, List<String>> headers;
}
