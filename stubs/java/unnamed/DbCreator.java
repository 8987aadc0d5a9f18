// Stand-in for the location SDK's obfuscated database definition: the database file's name.
package unnamed;

public class DbCreator {
    public final String name;

    private DbCreator(String name) {
        this.name = name;
    }

    public static DbCreator create() {
        return new DbCreator("loc_plugin.db");
    }
}
