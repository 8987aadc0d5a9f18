// Stand-in for the map SDK's obfuscated module-file database: keeps MapFileInfo records in memory
// and builds where clauses.
package com.amap.api.mapcore.util;

import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalDbHelper {
    final List<MapFileInfo> records = new ArrayList<>();

    public static String buildQuery(Map<String, String> where) {
        return buildWhere(where);
    }

    public static String buildWhere(Map<String, String> where) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : where.entrySet()) {
            if (sb.length() > 0) {
                sb.append(" and ");
            }
            sb.append(e.getKey()).append('=').append(DatabaseUtils.sqlEscapeString(String.valueOf(e.getValue())));
        }
        return sb.toString();
    }

    public synchronized void save(MapFileInfo info) {
        records.add(info);
    }
}
