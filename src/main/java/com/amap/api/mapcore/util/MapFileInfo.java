/*
 * Describes one row of a "file" table through the DbTable and DbField annotations, with a file
 * name, a hash, a short name, two version strings and a status, each stored as type 6. Instances
 * come from the nested Builder, which sets status to "copy" unless withStatus is called before
 * build. The static query helpers put column/value pairs into a HashMap and pass it to
 * LocalDbHelper.buildWhere to get a where-clause string, so their keys must match the names in the
 * annotations.
 */
package com.amap.api.mapcore.util;

import java.util.HashMap;
import java.util.Map;

import unnamed.DbField;

@DbTable(name = "file")
public class MapFileInfo {
    @DbField(name = "fname", type = 6)
    private String fileName;
    @DbField(name = "md", type = 6)
    private String md5;
    @DbField(name = "sname", type = 6)
    private String shortName;
    @DbField(name = "version", type = 6)
    private String version;
    @DbField(name = "dversion", type = 6)
    private String dVersion;
    @DbField(name = "status", type = 6)
    private String status;

    public MapFileInfo(Builder builder) {
        fileName = builder.fileName;
        md5 = builder.md5;
        shortName = builder.shortName;
        version = builder.version;
        dVersion = builder.dVersion;
        status = builder.status;
    }

    public static class Builder {
        private String fileName;
        private String md5;
        private String shortName;
        private String version;
        private String dVersion;
        /**
         * The default status when withStatus is not called; build passes on whatever status the
         * Builder holds at that moment.
         */
        private String status = "copy";

        public Builder(String fileName, String md5, String shortName, String version, String dVersion) {
            this.fileName = fileName;
            this.md5 = md5;
            this.shortName = shortName;
            this.version = version;
            this.dVersion = dVersion;
        }

        /**
         * Returns the same Builder, so withStatus can be chained between the constructor and
         * build.
         */
        public Builder withStatus(String status) {
            this.status = status;
            return this;
        }

        public MapFileInfo build() {
            return new MapFileInfo(this);
        }
    }

    /**
     * Being private, this constructor leaves outside code only the public Builder-based
     * constructor for creating instances.
     */
    private MapFileInfo() {

    }

    /**
     * Matches on all four identifying columns at once. HashMap iteration order is unspecified, so
     * the order of the conditions in the result depends on the map and buildWhere, not on the
     * order of these put calls.
     */
    public static String buildQuery(String fileName, String shortName, String version, String dVersion) {
        Map<String, String> map = new HashMap<>();
        map.put("fname", fileName);
        map.put("sname", shortName);
        map.put("dversion", dVersion);
        map.put("version", version);
        return LocalDbHelper.buildWhere(map);
    }

    public static String queryByFileName(String fileName) {
        Map<String, String> map = new HashMap<>();
        map.put("fname", fileName);
        return LocalDbHelper.buildWhere(map);
    }

    public static String queryByShortName(String shortName) {
        Map<String, String> map = new HashMap<>();
        map.put("sname", shortName);
        return LocalDbHelper.buildWhere(map);
    }

    /**
     * Only sname and dversion are matched here; the version column is not part of this query.
     */
    public static String queryByVersion(String shortName, String dVersion) {
        Map<String, String> map = new HashMap<>();
        map.put("sname", shortName);
        map.put("dversion", dVersion);
        return LocalDbHelper.buildWhere(map);
    }

    public static String queryByStatus(String shortName, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("sname", shortName);
        map.put("status", status);
        return LocalDbHelper.buildWhere(map);
    }

    public String getMd5() {
        return md5;
    }

    public String getFileName() {
        return fileName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getVersion() {
        return version;
    }

    public String getDVersion() {
        return dVersion;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only mutator on an instance; every other field stays as the Builder set it.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
