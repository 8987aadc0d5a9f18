// Stand-in for the map SDK's obfuscated entity store, for FlagSet: keeps its three flags in
// SharedPreferences; load() is null until something was saved.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class FlagSetStore {
    private final SharedPreferences prefs;

    public FlagSetStore(Context context) {
        prefs = context.getSharedPreferences("flag_set", Context.MODE_PRIVATE);
    }

    public FlagSet load() {
        if (!prefs.contains("c1")) {
            return null;
        }
        FlagSet set = new FlagSet();
        set.setFirstFlag(prefs.getBoolean("c1", false));
        set.setSecondFlag(prefs.getBoolean("c2", false));
        set.setThirdFlag(prefs.getBoolean("c3", false));
        return set;
    }

    public void save(FlagSet set) {
        prefs.edit().putBoolean("c1", set.isFirstFlag()).putBoolean("c2", set.isSecondFlag())
                .putBoolean("c3", set.isThirdFlag()).apply();
    }
}
