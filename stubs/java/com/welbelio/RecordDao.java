// Stand-in for the location SDK's obfuscated record database helper: builds a where clause.
package com.welbelio;

import android.database.DatabaseUtils;

import java.util.Map;

public class RecordDao {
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
}
