// Stand-in for the location SDK's obfuscated record database: stores objects whose class carries
// @Table and whose fields carry @Column (type 2 = int, else text) in SQLite; query, save
// (replacing the rows the where clause matches) and delete.
package com.welbelio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.Column;
import unnamed.DbCreator;

public class RecordDao {
    private final Context context;
    private final DbCreator creator;

    public RecordDao(Context context, DbCreator creator) {
        this.context = context;
        this.creator = creator;
    }

    public static String buildQuery(Map<String, String> where) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : where.entrySet()) {
            if (sb.length() > 0) {
                sb.append(" and ");
            }
            sb.append(e.getKey()).append('=').append(DatabaseUtils.sqlEscapeString(String.valueOf(e.getValue())));
        }
        return sb.toString();
    }

    private SQLiteDatabase open(Class<?> type) {
        SQLiteDatabase db = context.openOrCreateDatabase(creator.name, Context.MODE_PRIVATE, null);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type)).append(" (");
        boolean first = true;
        for (Field f : type.getDeclaredFields()) {
            Column c = f.getAnnotation(Column.class);
            if (c != null) {
                sql.append(first ? "" : ", ").append(c.name()).append(c.type() == 2 ? " INTEGER" : " TEXT");
                first = false;
            }
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    private static String table(Class<?> type) {
        return type.getAnnotation(Table.class).value();
    }

    public synchronized <T> List<T> query(String where, Class<T> type) {
        List<T> list = new ArrayList<>();
        SQLiteDatabase db = open(type);
        try (Cursor cursor = db.query(table(type), null, where, null, null, null, null)) {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (cursor.moveToNext()) {
                T item = ctor.newInstance();
                for (Field f : type.getDeclaredFields()) {
                    Column c = f.getAnnotation(Column.class);
                    if (c != null) {
                        f.setAccessible(true);
                        int i = cursor.getColumnIndex(c.name());
                        if (c.type() == 2) {
                            f.setInt(item, cursor.getInt(i));
                        } else {
                            f.set(item, cursor.getString(i));
                        }
                    }
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            db.close();
        }
        return list;
    }

    public synchronized void save(Object item, String where) {
        SQLiteDatabase db = open(item.getClass());
        try {
            ContentValues values = new ContentValues();
            for (Field f : item.getClass().getDeclaredFields()) {
                Column c = f.getAnnotation(Column.class);
                if (c != null) {
                    f.setAccessible(true);
                    Object v = f.get(item);
                    values.put(c.name(), v == null ? null : v.toString());
                }
            }
            db.delete(table(item.getClass()), where, null);
            db.insert(table(item.getClass()), null, values);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            db.close();
        }
    }

    public synchronized void delete(String where, Class<?> type) {
        SQLiteDatabase db = open(type);
        try {
            db.delete(table(type), where, null);
        } finally {
            db.close();
        }
    }
}
