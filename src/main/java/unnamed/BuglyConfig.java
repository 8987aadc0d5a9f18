/*
 * A single static switch that BuglyLog reads on every call before writing anything.
 */
package unnamed;

/**
 * Crash-report settings read by its internals.
 */
public final class BuglyConfig {
    /** When on, the crash-report internals write their debug log and the stacks of what they catch. */
    public static boolean debugEnabled = false;

    private BuglyConfig() {
    }
}
