/*
 * Describes one plugin file record mapped to the file table: full file name, md5, module short
 * name, full and dynamic version, and a load or update status. Instances come from
 * PluginFileInfoBuilder, which fixes the five identifying values in its constructor and lets only
 * the status vary, with "copy" as the default. The static helpers turn column-name and value pairs
 * into query conditions through RecordDao.buildQuery, using the same names as the @Column
 * annotations.
 */
package com.welbelio;

import java.util.HashMap;
import java.util.Map;

import unnamed.Column;

/**
 * 插件文件信息类
 */
@Table(value = "file")
public class PluginFileInfo {

    /**
     * 完整的文件名
     */
    @Column(type = 6, name = "fname")
    private String fileName;

    /**
     * 文件md5
     */
    @Column(type = 6, name = "md")
    private String md5;

    /**
     * 模块名
     */
    @Column(type = 6, name = "sname")
    private String shortName;

    /**
     * 版本号
     */
    @Column(type = 6, name = "version")
    private String version;

    /**
     * 动态版本号
     */
    @Column(type = 6, name = "dversion")
    private String dynamicVersion;

    /**
     * 加载更新的状态
     */
    @Column(type = 6, name = "status")
    private String status;

    /**
     * Leaves every field null; only the builder constructor fills them.
     */
    private PluginFileInfo() {
    }

    /**
     * 插件文件信息生成器
     *
     */
    public static final class PluginFileInfoBuilder {
        /**
         * 全名
         */
        private String fileName;
        /**
         * md5
         */
        private String md5;
        /**
         * 模块名
         */
        private String shortName;
        /**
         * 版本号
         */
        private String version;
        /**
         * 动态版本号
         */
        private String dynamicVersion;

        /**
         * 状态，默认copy
         */
        private String status = "copy";

        /**
         * PluginFileInfoBuilder
         *
         * @param fileName       文件全名
         * @param md5            完整性校验
         * @param shortName      模块名
         * @param version        版本号
         * @param dynamicVersion 动态版本号
         */
        public PluginFileInfoBuilder(String fileName, String md5, String shortName,
                                     String version, String dynamicVersion) {
            this.fileName = fileName;
            this.md5 = md5;
            this.shortName = shortName;
            this.version = version;
            this.dynamicVersion = dynamicVersion;
        }

        /**
         * 设置状态标志
         *
         * @param status 状态标志
         * @return PluginFileInfoBuilder
         */
        public final PluginFileInfoBuilder setStatus(String status) {
            this.status = status;
            return this;
        }

        /**
         * 创建PluginFileInfo
         *
         * @return PluginFileInfo
         */
        public final PluginFileInfo build() {
            return new PluginFileInfo(this);
        }

    }

    /**
     * 创建对象
     *
     * @param builder PluginFileInfoBuilder
     */
    public PluginFileInfo(PluginFileInfoBuilder builder) {
        // Copies the builder's values, so status is "copy" unless setStatus was called on the
        // builder before build.
        fileName = builder.fileName;
        md5 = builder.md5;
        shortName = builder.shortName;
        version = builder.version;
        dynamicVersion = builder.dynamicVersion;
        status = builder.status;
    }

    /**
     * @param shortName 模块名
     * @return 查询条件
     */
    public static String buildShortNameQuery(String shortName) {
        // Keys are the @Column names, e.g. "sname" for shortName, so the condition refers to the
        // same columns the fields are stored in.
        Map<String, String> subquery = new HashMap();
        subquery.put("sname", shortName);
        return RecordDao.buildQuery(subquery);
    }

    /**
     * @param shortName 模块名
     * @param version   动态版本号
     * @return 查询条件
     */
    public static String buildShortNameVersionQuery(String shortName, String version) {
        // Selects one module at one dynamic version, the value sortByVersion orders by, not the
        // full version column.
        Map<String, String> subquery = new HashMap();
        subquery.put("sname", shortName);
        subquery.put("dversion", version);
        return RecordDao.buildQuery(subquery);
    }

    /**
     * @param fileName   文件名
     * @param shortName  模块名
     * @param newVersion 版本号
     * @param version    动态版本号
     * @return 查询条件
     */
    public static String buildFullQuery(String fileName, String shortName, String newVersion, String version) {
        // The parameter names cross over: newVersion fills the version column and version fills
        // dversion, so callers pass the full version third and the dynamic version fourth.
        Map<String, String> subquery = new HashMap();
        subquery.put("fname", fileName);
        subquery.put("sname", shortName);
        subquery.put("dversion", version);
        subquery.put("version", newVersion);
        return RecordDao.buildQuery(subquery);
    }

    /**
     * @param fileName 文件名
     * @return 查询条件
     */
    public static String buildFileNameQuery(String fileName) {
        Map<String, String> subquery = new HashMap();
        subquery.put("fname", fileName);
        return RecordDao.buildQuery(subquery);
    }

    /**
     * @param shortName 模块名
     * @param status    状态
     * @return 查询条件
     */
    public static String buildStatusQuery(String shortName, String status) {
        // Combines module and status, e.g. ("abc", "copy") selects that module's rows still in the
        // builder's default status.
        Map<String, String> subquery = new HashMap();
        subquery.put("sname", shortName);
        subquery.put("status", status);
        return RecordDao.buildQuery(subquery);
    }

    /**
     * @return 文件名
     */
    public final String getFileName() {
        return fileName;
    }

    /**
     * @return 文件md5
     */
    public final String getMd5() {
        // Compared case-insensitively against the decoded signature in LoaderUtils.checkHash.
        return md5;
    }

    /**
     * @return 模块名
     */
    public final String getShortName() {
        return shortName;
    }

    /**
     * 设置文件状态
     *
     * @param status 文件状态
     */
    public final void setStatus(String status) {
        // This is the only mutator after building, so status is the one field that can differ from
        // the values the record was built with.
        this.status = status;
    }

    /**
     * @return 文件完整版本
     */
    public final String getVersion() {
        return version;
    }

    /**
     * @return 动态版本
     */
    public final String getDynamicVersion() {
        // Compared segment by segment through LoaderUtils.compareVersion when records are ordered.
        return dynamicVersion;
    }

    /**
     * @return 文件状态
     */
    public final String getStatus() {
        return status;
    }

}
