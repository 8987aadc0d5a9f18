/*
 * Creates the two shared tables in onCreate, then lets each rule's onDbCreate run on the same
 * database, in list order.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * Opens the crash-report database: t_lr holds records by type, t_pf keyed blobs per type. Each
 * module in the rules list creates its own tables after these.
 */
public final class DbOpenHelper extends SQLiteOpenHelper {
    private static final String NAME = "bugly_db_";
    private static final int VERSION = 1;
    private final List<com.tencent.bugly.a> rules;

    public DbOpenHelper(Context context, List<com.tencent.bugly.a> rules) {
        super(context, NAME, null, VERSION);
        this.rules = rules;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY makes it SQLite's row id, filled in on insert when left out; IF
        // NOT EXISTS makes a repeat harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS t_lr (_id INTEGER PRIMARY KEY, _tp int, _tm int, _pc text, _th text, _dt blob)");
        // One row per (_id, _tp) pair; the same _id can repeat under different _tp values.
        db.execSQL("CREATE TABLE IF NOT EXISTS t_pf (_id integer, _tp text, _tm int, _dt blob, PRIMARY KEY (_id, _tp))");
        // With a null list only the two tables above are made.
        if (rules != null) {
            for (com.tencent.bugly.a rule : rules) {
                rule.onDbCreate(db);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
