/*
 * Stand-in for the push SDK's account alias binding (Alibaba Cloud push, which no registry
 * serves): bindAlias only logs the uid that the app would bind, so that saving a user runs.
 */
package unnamed;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void bindAlias(String alias) {
        Logger.i("PushManager", "bindAlias " + alias);
    }
}
