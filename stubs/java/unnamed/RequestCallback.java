// Stand-in for the map SDK's obfuscated request-callback type (no member is called).
package unnamed;

public interface RequestCallback {
}
