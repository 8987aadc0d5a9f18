package unnamed;

/**
 * Stand-in for the map SDK's internal overlay listener that the map delegate accepts; no member is
 * called here.
 */
public interface OverlayListener {
}
