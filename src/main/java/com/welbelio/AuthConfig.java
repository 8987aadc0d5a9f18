/*
 * Holds static, process-wide feature switches, quotas and timing values taken from a remote
 * configuration, and answers "may this happen now" questions from them. loadConfig fetches the
 * configuration through ConfigParser and hands it to loadConfigData, which copies each JSON
 * section into the static fields and starts plugin updates, a native library download and a
 * callback start. The allow* methods combine those fields with counters kept in the "pref" and
 * "abcd" SharedPreferences files to limit actions per day, hour, interval or rolling window.
 * loadLastAbleState restores a few persisted values so that they hold before a fresh configuration
 * has loaded. Nothing here is synchronized.
 */
package com.welbelio;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.PluginChecker;
import unnamed.PluginLogger;
import unnamed.PrefUtil;
import unnamed.OfflineConfig;

public final class AuthConfig {
    /**
     * Read by syncOfflineAble and copied into OfflineConfig.enabled, so both must be updated
     * together.
     */
    static boolean offlineLocAble = true;
    private static boolean featureAble = false;
    private static int callCount = 0;
    private static int maxCount = 0;
    /**
     * Minimum spacing between grants in allowCollect; loadConfigData never lets it drop below one
     * hour.
     */
    private static int hotIntervalMs = 60 * 60 * 1000;
    private static String promptTitle = "提示信息";
    private static String confirmText = "确认";
    private static String cancelText = "取消";
    private static String installId = "";
    private static String userId = "";
    private static String token = "";
    private static boolean callAble = true;
    /**
     * A value of -1, or a callSysTime of 0, turns off the daily quota in allowCall.
     */
    private static int callCountLimit = -1;
    private static long callSysTime = 0;
    /**
     * Filled from the "sn" array of the call section; entries are appended on each load.
     */
    private static ArrayList<String> callSerialNumbers = new ArrayList<>();
    private static boolean pushAble = true;
    /**
     * Same meaning as callCountLimit, applied by allowPush with its own counters.
     */
    private static int pushCountLimit = -1;
    private static long pushSysTime = 0;
    private static ArrayList<String> pushSerialNumbers = new ArrayList<>();
    private static boolean exceptionAble = true;
    private static boolean ignoreUpload = false;
    private static int uploadFileNum = 1000;
    private static int maxPendingNum = 200;
    /**
     * Set to true at the start of each loadConfig and cleared only by markConfigStale.
     */
    private static boolean configLoaded = true;
    private static boolean ngpsAble = false;
    /**
     * Minimum gap, in milliseconds, that allowNgps requires since the caller's last timestamp.
     */
    private static int ngpsIntervalMs = 3000;
    /**
     * A value of -1 removes the per-cycle cap in allowNgps.
     */
    private static int ngpsMaxCount = 3000;
    private static boolean cacheAble = true;
    private static long cacheDurationMs = 300000;
    private static boolean collectionLoaded = false;
    private static int offlineLimit = -1;
    private static boolean offlineAble = false;
    private static List<OtherService> otherServices = new ArrayList<>();
    private static boolean otherServiceAble = false;
    private static long otherSysTime = 0;
    /**
     * For both other-service limits, -1 means unlimited and 0 blocks every allowOther call.
     */
    private static int otherCountLimit = 0;
    private static int otherHourLimit = 0;
    /**
     * Package names; if any of them is installed, allowOther refuses.
     */
    private static List<String> otherPans = new ArrayList<>();
    private static boolean gpsGeoAble = true;
    private static int gpsGeoCount = 80;
    private static boolean locateAble = false;
    /**
     * Start, length and minimum gap of the window checked by isLocateAllowed, all on the
     * elapsedRealtime clock.
     */
    private static long locateStartTime = 0;
    private static long locateIntervalMs = 0;
    private static long locateMinGapMs = 5000;
    private static boolean usAble = false;
    private static int usLevel = 0;
    private static boolean usFlag = false;
    private static boolean fsAble = false;
    private static int fsLevel = 0;
    private static String soUrl;
    private static String soMd5;
    /**
     * Stored in milliseconds; loadConfigData converts the configured minutes. Both interval fields
     * are package-visible.
     */
    static int htInterval = 30 * 60 * 1000;
    static int atInterval = 60 * 60 * 1000;
    private static boolean indoorAble = false;

    public static int getHtInterval() {
        return htInterval;
    }

    public static int getAtInterval() {
        return atInterval;
    }

    public static boolean isIndoorAble() {
        return indoorAble;
    }

    /**
     * Reads one nested locate object into a LocateConfig: "b" becomes able, "t" becomes level and
     * stays a string for callers to parse, "st" becomes secondAble, and "i" becomes interval,
     * which defaults to 0 and overrides the class default of 5. getJSONObject throws when the key
     * is missing or is not an object. The throw is logged and the result is null, so callers leave
     * their fields unchanged.
     */
    private static LocateConfig parseLocate(JSONObject root, String key) {
        LocateConfig locate = null;
        if (root != null) {
            try {
                JSONObject obj = root.getJSONObject(key);
                if (obj != null) {
                    locate = new LocateConfig();
                    locate.able = ConfigParser.parseBoolean(obj.optString("b"), false);
                    locate.level = obj.optString("t");
                    locate.secondAble = ConfigParser.parseBoolean(obj.optString("st"), false);
                    locate.interval = obj.optInt("i", 0);
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "getLocateObj");
            }
        }
        return locate;
    }

    public static boolean isFsAble() {
        return fsAble;
    }

    /**
     * Both the stored start time and the caller's timestamp must come from elapsedRealtime.
     * Example: with locateIntervalMs 600000 and locateMinGapMs 5000, a call 100 s after loading,
     * when the last locate was 3 s ago, fails the gap test and returns false.
     */
    public static boolean isLocateAllowed(long lastLocateTimestamp) {
        long now = TimeUtil.elapsedRealtime();
        return locateAble && now - locateStartTime <= locateIntervalMs
                && now - lastLocateTimestamp >= locateMinGapMs;
    }

    /**
     * configLoaded is set before the fetch, so it reads true even when the fetch fails.
     * offlineLimit is copied before the sections are parsed. The result is false when the fetch
     * returns null or throws.
     */
    public static boolean loadConfig(Context context) {
        configLoaded = true;
        boolean result = false;
        try {
            ConfigParser.ConfigResult config = ConfigParser.fetchConfig(
                    context, ErrorLogger.authKey("loc"), ErrorLogger.signature(context));
            if (config != null) {
                offlineLimit = config.offlineLimit;
                result = loadConfigData(context, config);
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, "AuthUtil", "getConfig");
        }
        return result;
    }

    /**
     * nowMs is the caller's last wall-clock time, and the request is refused if fewer than
     * ngpsIntervalMs have passed since it. The count of grants is kept in "ngpsCount" and anchored
     * by "ngpsTime". When TimeUtil reports a new cycle, both are reset and this call counts as the
     * first grant. Example: with ngpsMaxCount 3, the calls in one cycle set the count to 1, 2 and
     * 3; the fourth call finds 3 < 3 false and is refused.
     */
    public static boolean allowNgps(Context context, long nowMs) {
        if (!ngpsAble) return false;
        long now = TimeUtil.currentTimeMillis();
        if (now - nowMs < ngpsIntervalMs) return false;
        if (ngpsMaxCount == -1) return true;
        long lastTime = PrefUtil.get(context, "pref", "ngpsTime");
        if (!TimeUtil.isSameCycle(now, lastTime)) {
            try {
                SharedPreferences.Editor edit = context.getSharedPreferences("pref", 0).edit();
                edit.putLong("ngpsTime", now);
                edit.putInt("ngpsCount", 0);
                PrefUtil.commit(edit);
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "resetPrefsNGPS");
            }
            PrefUtil.put(context, "pref", "ngpsCount", 1);
            return true;
        }
        int count = PrefUtil.get(context, "pref", "ngpsCount", 0);
        if (count < ngpsMaxCount) {
            PrefUtil.put(context, "pref", "ngpsCount", count + 1);
            return true;
        }
        return false;
    }

    /**
     * Returns the plugin's enable flag even when no update is issued, and false for a null plugin.
     * The update is requested only when the package, class and checksum are all present. The
     * checksum is used only in that presence test and is not passed to the updater. Any throw is
     * logged, and the flag read before it is returned.
     */
    private static boolean downloadPlugin(Context context,
            ConfigParser.ConfigResult.PluginConfig plugin, String tag, String version) {
        boolean enable = false;
        if (plugin != null) {
            try {
                enable = plugin.enable;
                String pkg = plugin.packageName;
                String cls = plugin.className;
                String sha1 = plugin.checksum;
                if (enable && !TextUtils.isEmpty(cls) && !TextUtils.isEmpty(pkg)
                        && !TextUtils.isEmpty(sha1)) {
                    AuthKey ai = ErrorLogger.authKey(tag, version);
                    SdkUpdater.update(context, new PluginDescriptor(pkg, cls), ai);
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "downLoadPluginDex");
            }
        }
        return enable;
    }

    private static boolean loadConfigData(Context context, ConfigParser.ConfigResult config) {
        JSONArray sn;
        long localTime;
        // each section logs its own failure; only a failure while logging aborts the load
        try {
            try {
                JSONObject obj = config.callJson;
                if (obj != null) {
                    // An absent or unparsable flag counts as enabled. Count and sysTime keep their
                    // current values when missing.
                    callAble = ConfigParser.parseBoolean(obj.optString("callamapflag"), true);
                    if (callAble) {
                        callCountLimit = obj.optInt("count", callCountLimit);
                        callSysTime = obj.optLong("sysTime", callSysTime);
                        sn = obj.optJSONArray("sn");
                        if (sn != null && sn.length() > 0) {
                            for (int i = 0; i < sn.length(); i++) {
                                callSerialNumbers.add(sn.getString(i));
                            }
                        }
                        // If the server time falls on a different day from the stored "nowtime",
                        // the daily counter is cleared now, so allowCall starts the new day at
                        // zero.
                        if (callCountLimit != -1 && callSysTime != 0) {
                            localTime = PrefUtil.get(context, "pref", "nowtime");
                            if (!TimeUtil.isSameDay(callSysTime, localTime)) {
                                resetCallPrefs(context);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_callAMapSer");
            }
            try {
                JSONObject obj = config.pushJson;
                if (obj != null) {
                    // Unlike the call section, an absent flag here counts as disabled.
                    pushAble = ConfigParser.parseBoolean(obj.optString("amappushflag"), false);
                    if (pushAble) {
                        pushCountLimit = obj.optInt("count", pushCountLimit);
                        pushSysTime = obj.optLong("sysTime", pushSysTime);
                        sn = obj.optJSONArray("sn");
                        if (sn != null && sn.length() > 0) {
                            for (int i = 0; i < sn.length(); i++) {
                                pushSerialNumbers.add(sn.getString(i));
                            }
                        }
                        if (pushCountLimit != -1 && pushSysTime != 0) {
                            localTime = PrefUtil.get(context, "pref", "pushSerTime");
                            if (!TimeUtil.isSameDay(pushSysTime, localTime)) {
                                resetPushPrefs(context);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_callAMapPush");
            }
            try {
                JSONObject obj = config.openAmapJson;
                if (obj != null) {
                    featureAble = ConfigParser.parseBoolean(obj.optString("f"), false);
                    maxCount = obj.optInt("mco", 0);
                    callCount = obj.optInt("co", 0);
                    // "it" is given in seconds. Example: 1800 becomes 1,800,000 ms, which is then
                    // raised to the one-hour floor of 3,600,000.
                    hotIntervalMs = obj.optInt("it", 3600) * 1000;
                    if (hotIntervalMs < 60 * 60 * 1000) {
                        hotIntervalMs = 60 * 60 * 1000;
                    }
                    promptTitle = obj.optString("a", "提示信息");
                    confirmText = obj.optString("o", "确认");
                    cancelText = obj.optString("c", "取消");
                    installId = obj.optString("i", "");
                    userId = obj.optString("u", "");
                    token = obj.optString("t", "");
                    // The feature is switched off when neither an install id nor a user id is
                    // usable; an empty value or the literal string "null" counts as unusable.
                    if ((TextUtils.isEmpty(installId) || "null".equals(installId))
                            && (TextUtils.isEmpty(userId) || "null".equals(userId))) {
                        featureAble = false;
                    }
                    if (callCount > maxCount) {
                        featureAble = false;
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_openAMap");
            }
            // SdkUpdater.update runs on every load. A descriptor is passed only when class,
            // package and checksum are all present; otherwise null is passed.
            try {
                AuthKey ai = ErrorLogger.authKey("loc");
                ConfigParser.ConfigResult.SdkUpdateConfig updateCfg = config.sdkUpdateConfig;
                if (updateCfg != null) {
                    String cls = updateCfg.className;
                    String pkg = updateCfg.packageName;
                    String sha1 = updateCfg.checksum;
                    if (!TextUtils.isEmpty(cls) && !TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(sha1)) {
                        SdkUpdater.update(context, new PluginDescriptor(pkg, cls), ai);
                    } else {
                        SdkUpdater.update(context, null, ai);
                    }
                } else {
                    SdkUpdater.update(context, null, ai);
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_sdkUpdate");
            }
            try {
                ConfigParser.ConfigResult.GroupConfig group = config.groupConfig;
                if (group != null) {
                    soUrl = group.url;
                    soMd5 = group.md5;
                    // The library download starts only when both the URL and the MD5 are
                    // non-empty.
                    if (!TextUtils.isEmpty(soUrl) && !TextUtils.isEmpty(soMd5)) {
                        new SoLibraryDownloader(context, "loc", soUrl, soMd5).startIfNeeded();
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_groupOffset");
            }
            try {
                ConfigParser.ConfigResult.UploadConfig upCfg = config.uploadConfig;
                if (upCfg != null) {
                    exceptionAble = upCfg.enable;
                    // These values are persisted so that loadLastAbleState can restore them before
                    // the next configuration arrives.
                    PrefUtil.put(context, "pref", "exception", exceptionAble);
                    JSONObject uc = upCfg.json;
                    uploadFileNum = uc.optInt("fn", uploadFileNum);
                    maxPendingNum = uc.optInt("mpn", maxPendingNum);
                    // Clamps the pending limit to 30..500. Example: an "mpn" of 1000 becomes 500,
                    // and 10 becomes 30.
                    if (maxPendingNum > 500) maxPendingNum = 500;
                    if (maxPendingNum < 30) maxPendingNum = 30;
                    ignoreUpload = ConfigParser.parseBoolean(uc.optString("igu"), false);
                    ExceptionUploader.configure(uploadFileNum, ignoreUpload);
                    PrefUtil.put(context, "pref", "fn", uploadFileNum);
                    PrefUtil.put(context, "pref", "mpn", maxPendingNum);
                    PrefUtil.put(context, "pref", "igu", ignoreUpload);
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_uploadException");
            }
            try {
                JSONObject obj = config.locateJson;
                // The whole locate block is skipped unless "able" is true; the fs, us and rs
                // fields then keep their previous values.
                if (obj != null && ConfigParser.parseBoolean(obj.optString("able"), false)) {
                    LocateConfig fs = parseLocate(obj, "fs");
                    if (fs != null) {
                        fsAble = fs.secondAble;
                        try {
                            // A level that is empty or non-numeric throws here; the throw is
                            // logged and the previous fsLevel is kept.
                            fsLevel = Integer.parseInt(fs.level);
                        } catch (Throwable e) {
                            ErrorLogger.log(e, "AuthUtil", "loadconfig part2");
                        }
                    }
                    LocateConfig us = parseLocate(obj, "us");
                    if (us != null) {
                        usAble = us.secondAble;
                        usFlag = us.able;
                        try {
                            usLevel = Integer.parseInt(us.level);
                        } catch (Throwable e) {
                            ErrorLogger.log(e, "AuthUtil", "loadconfig part1");
                        }
                        // us is forced off for levels below 2. This also applies when the parse
                        // failed and an older usLevel remains.
                        if (usLevel < 2) {
                            usAble = false;
                        }
                    }
                    LocateConfig rs = parseLocate(obj, "rs");
                    if (rs != null) {
                        locateAble = rs.secondAble;
                        if (locateAble) {
                            // The window for isLocateAllowed restarts at each load that enables
                            // it. A missing "i" gives interval 0, so no minimum gap is required.
                            locateStartTime = TimeUtil.elapsedRealtime();
                            locateMinGapMs = rs.interval * 1000;
                        }
                        try {
                            // "t" is given in seconds. A missing "t" reads as an empty string,
                            // fails to parse, and leaves the previous window length.
                            locateIntervalMs = Integer.parseInt(rs.level) * 1000;
                        } catch (Throwable e) {
                            ErrorLogger.log(e, "AuthUtil", "loadconfig part");
                        }
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_locate");
            }
            try {
                JSONObject obj = config.ngpsJson;
                if (obj != null) {
                    ngpsAble = ConfigParser.parseBoolean(obj.optString("able"), false);
                    if (ngpsAble) {
                        int c = obj.optInt("c", 0);
                        // "c" is given in seconds; 0 or a missing value falls back to 3 seconds.
                        if (c == 0) {
                            ngpsIntervalMs = 3 * 1000;
                        } else {
                            ngpsIntervalMs = c * 1000;
                        }
                        // getInt throws when "t" is missing. The catch below then leaves the
                        // earlier cap, although the flag and interval above are already set.
                        // Integer division truncates: 10 gives 5, -2 gives -1 (no cap), and -1
                        // gives 0, so allowNgps grants nothing.
                        ngpsMaxCount = obj.getInt("t") / 2;
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_ngps");
            }
            try {
                JSONObject cc = config.cacheJson;
                if (cc != null) {
                    cacheAble = ConfigParser.parseBoolean(cc.optString("able"), true);
                    if (cacheAble) {
                        // "c" is given in seconds and defaults to 300, giving 300,000 ms. A
                        // negative value makes allowCache ignore age.
                        cacheDurationMs = cc.optInt("c", 300) * 1000;
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_cacheAble");
            }
            try {
                ConfigParser.ConfigResult.PluginConfig collectionDex = config.collectionConfig;
                if (collectionDex != null) {
                    collectionLoaded = downloadPlugin(context, collectionDex, "Collection", "1.0.0");
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_CollectorDex");
            }
            try {
                ConfigParser.ConfigResult.PluginConfig dns = config.dnsConfig;
                // Because of short-circuiting, PluginChecker is consulted only when the plugin is
                // absent from the enabled path. The message is logged only when both checks agree
                // that the plugin is off.
                if (dns != null
                        && !downloadPlugin(context, dns, "HttpDNS", "1.0.0")
                        && PluginChecker.isDisabled(context,
                                ErrorLogger.authKey("HttpDNS", "1.0.0"))) {
                    PluginLogger.log(context, "HttpDNS", "config|get dnsDex able is false");
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_dnsDex");
            }
            try {
                JSONObject ssl = config.otherJson;
                if (ssl != null) {
                    otherServiceAble = ConfigParser.parseBoolean(ssl.optString("able"), false);
                    // A missing sysTime defaults to the current wall-clock time. Missing "n" and
                    // "nh" each default to 1.
                    otherSysTime = ssl.optLong("sysTime", TimeUtil.currentTimeMillis());
                    otherCountLimit = ssl.optInt("n", 1);
                    otherHourLimit = ssl.optInt("nh", 1);
                    if (otherServiceAble) {
                        // The list is not read when a finite daily limit is below the hourly
                        // limit, the same case in which allowOther always refuses.
                        if (otherCountLimit != -1 && otherCountLimit < otherHourLimit) {
                            // skip
                        } else {
                            JSONArray sl = ssl.optJSONArray("l");
                            for (int i = 0; i < sl.length(); i++) {
                                // Each entry is parsed in its own try, so one malformed entry is
                                // skipped without stopping the rest.
                                try {
                                    JSONObject serverObj = sl.optJSONObject(i);
                                    OtherService otherService = new OtherService();
                                    otherService.enable = ConfigParser.parseBoolean(
                                            serverObj.optString("able", "false"), false);
                                    if (otherService.enable) {
                                        otherService.packageName = serverObj.optString("pn", "");
                                        otherService.className = serverObj.optString("cn", "");
                                        otherService.action = serverObj.optString("a", "");
                                        JSONArray paramsArr = serverObj.optJSONArray("b");
                                        if (paramsArr != null) {
                                            List<Map<String, String>> params = new ArrayList<>();
                                            for (int j = 0; j < paramsArr.length(); j++) {
                                                try {
                                                    JSONObject p = paramsArr.optJSONObject(j);
                                                    Map<String, String> map = new HashMap<>();
                                                    // Each "b" parameter becomes its own single-entry
                                                    // map, which keeps its position and allows repeated
                                                    // keys.
                                                    map.put(p.optString("k"), p.optString("v"));
                                                    params.add(map);
                                                } catch (Throwable e) {
                                                }
                                            }
                                            otherService.params = params;
                                        }
                                        otherService.checkEnable = ConfigParser.parseBoolean(
                                                serverObj.optString("is", "false"), false);
                                        otherServices.add(otherService);
                                    }
                                } catch (Throwable e) {
                                }
                            }
                            JSONArray pans = ssl.optJSONArray("sl");
                            if (pans != null) {
                                for (int i = 0; i < pans.length(); i++) {
                                    // Each "sl" element is an object whose "pan" value is added
                                    // only when it is non-empty.
                                    String pan = pans.optJSONObject(i).optString("pan");
                                    if (!TextUtils.isEmpty(pan)) {
                                        otherPans.add(pan);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_otherServiceList");
            }
            try {
                JSONObject obj = config.gpsGeoJson;
                if (obj != null) {
                    gpsGeoAble = ConfigParser.parseBoolean(obj.optString("able"), true);
                    if (gpsGeoAble) {
                        // A missing "c" keeps the current count, which starts at 80.
                        gpsGeoCount = obj.optInt("c", gpsGeoCount);
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_gpsGeoAble");
            }
            try {
                JSONObject interval = config.intervalJson;
                if (interval != null) {
                    try {
                        // "ht" and "at" are given in minutes. Example: the defaults 30 and 60
                        // become 1,800,000 and 3,600,000 ms.
                        htInterval = interval.optInt("ht", 30) * 60 * 1000;
                        atInterval = interval.optInt("at", 60) * 60 * 1000;
                    } catch (Throwable e) {
                        ErrorLogger.log(e, "AuthUtil", "requestSdkAuthInterval");
                    }
                    try {
                        // Defaults to enabled. The offline plugin is requested, and its flag
                        // persisted as "oAble", only while this is true.
                        offlineLocAble = ConfigParser.parseBoolean(interval.optString("ofl"), true);
                        OfflineConfig.enabled = offlineLocAble;
                        if (offlineLocAble) {
                            try {
                                ConfigParser.ConfigResult.PluginConfig offlineDex = config.offlineConfig;
                                if (offlineDex != null) {
                                    offlineAble = downloadPlugin(context, offlineDex, "OfflineLocation", "1.0.0");
                                    PrefUtil.put(context, "pref", "oAble", offlineAble);
                                }
                            } catch (Throwable e) {
                                ErrorLogger.log(e, "AuthUtil", "loadConfigData_OfflineDex");
                            }
                        }
                    } catch (Throwable e) {
                        ErrorLogger.log(e, "AuthUtil", "loadConfigData_offlineLoc");
                    }
                    try {
                        // A missing or unparsable value keeps the current indoor setting.
                        indoorAble = ConfigParser.parseBoolean(interval.optString("ila"), indoorAble);
                    } catch (Throwable e) {
                        ErrorLogger.log(e, "AuthUtil", "loadConfigData_indoor");
                    }
                    try {
                        // The callback start is skipped only when "icbd" is explicitly false.
                        if (ConfigParser.parseBoolean(interval.optString("icbd"), true)) {
                            SdkUpdater.startCallback(context, "loc");
                        }
                    } catch (Throwable e) {
                        ErrorLogger.log(e, "AuthUtil", "loadConfigData_CallBackDex");
                    }
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "AuthUtil", "loadConfigData_hotUpdate");
            }
            // Reached even when individual sections failed, because each section catches its own
            // errors.
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static int getFsLevel() {
        return fsLevel;
    }

    /**
     * A negative duration means cached data never expires. Otherwise the cache's age, on the wall
     * clock, must be below the duration. Example: with 300,000 ms, data written 200 s ago is
     * allowed and data written 400 s ago is not.
     */
    public static boolean allowCache(long lastCacheTimestamp) {
        if (!cacheAble) return false;
        return cacheDurationMs < 0
                || TimeUtil.currentTimeMillis() - lastCacheTimestamp < cacheDurationMs;
    }

    /**
     * The day boundary is judged from the server's callSysTime against the stored "nowtime"
     * anchor, not from the device clock. The count therefore restarts only after a load brings a
     * sysTime on a new day. Example: a limit of 2 after a reset lets the stored count go 0→1 and
     * 1→2, then refuses at 2.
     */
    public static boolean allowCall(Context context) {
        if (!callAble) return false;
        if (callCountLimit == -1 || callSysTime == 0) return true;
        long lastTime = PrefUtil.get(context, "pref", "nowtime");
        if (!TimeUtil.isSameDay(callSysTime, lastTime)) {
            resetCallPrefs(context);
            PrefUtil.put(context, "pref", "count", 1);
            return true;
        }
        int count = PrefUtil.get(context, "pref", "count", 0);
        if (count < callCountLimit) {
            PrefUtil.put(context, "pref", "count", count + 1);
            return true;
        }
        return false;
    }

    public static boolean isUsAble() {
        return usAble;
    }

    /**
     * Works like allowCall, with the push limit and the "pushSerTime" and "pushCount" preferences.
     */
    public static boolean allowPush(Context context) {
        if (!pushAble) return false;
        if (pushCountLimit == -1 || pushSysTime == 0) return true;
        long lastTime = PrefUtil.get(context, "pref", "pushSerTime");
        if (!TimeUtil.isSameDay(pushSysTime, lastTime)) {
            resetPushPrefs(context);
            PrefUtil.put(context, "pref", "pushCount", 1);
            return true;
        }
        int count = PrefUtil.get(context, "pref", "pushCount", 0);
        if (count < pushCountLimit) {
            PrefUtil.put(context, "pref", "pushCount", count + 1);
            return true;
        }
        return false;
    }

    public static int getUsLevel() {
        return usLevel;
    }

    /**
     * Grants are counted in the "abcd" preferences: "lct" starts a 24-hour window, "lst" records
     * the last grant, and "t" is the number of grants in the current window. All of them are on
     * the elapsedRealtime clock. The configured call count must also lie between 1 and maxCount.
     */
    public static boolean allowCollect(Context context) {
        if (!featureAble) return false;
        if (callCount <= 0 || maxCount <= 0 || callCount > maxCount) return false;

        long lastDayTime = PrefUtil.get(context, "abcd", "lct");
        long lastHotTime = PrefUtil.get(context, "abcd", "lst");
        long now = TimeUtil.elapsedRealtime();
        // The clock since boot restarts after a reboot, so a stored time later than now is
        // re-anchored and this call is refused.
        if (now < lastDayTime) {
            PrefUtil.put(context, "abcd", "lct", now);
            return false;
        }
        if (now - lastDayTime > 24 * 60 * 60 * 1000) {
            PrefUtil.put(context, "abcd", "lct", now);
            PrefUtil.put(context, "abcd", "t", 0);
        }
        // Example: with maxCount 3 and a one-hour spacing, at most three grants happen in a
        // 24-hour window, each at least one hour after the previous grant.
        if (now - lastHotTime < hotIntervalMs) return false;
        int t = PrefUtil.get(context, "abcd", "t", 0) + 1;
        if (t > maxCount) return false;

        PrefUtil.put(context, "abcd", "lst", now);
        PrefUtil.put(context, "abcd", "t", t);
        return true;
    }

    /**
     * Restores the last persisted values before a new configuration loads. Missing values default
     * to exception upload enabled, offline disabled and the current upload sizes. Each group fails
     * on its own; the upload group fails without logging.
     */
    public static void loadLastAbleState(Context context) {
        try {
            // The restored flag is passed on at once, so the stored auth key reflects it.
            exceptionAble = PrefUtil.get(context, "pref", "exception", true);
            saveExceptionState(context);
        } catch (Throwable e) {
            ErrorLogger.log(e, "AuthUtil", "loadLastAbleState p1");
        }
        try {
            offlineAble = PrefUtil.get(context, "pref", "oAble", false);
        } catch (Throwable e) {
            ErrorLogger.log(e, "AuthUtil", "loadLastAbleState p2");
        }
        try {
            uploadFileNum = PrefUtil.get(context, "pref", "fn", uploadFileNum);
            maxPendingNum = PrefUtil.get(context, "pref", "mpn", maxPendingNum);
            ignoreUpload = PrefUtil.get(context, "pref", "igu", ignoreUpload);
            ExceptionUploader.configure(uploadFileNum, ignoreUpload);
        } catch (Throwable e) {
        }
    }

    public static boolean isUsFlag() {
        return usFlag;
    }

    /**
     * Saves the "loc" auth key with its enabled flag set from exceptionAble. Any failure is
     * swallowed.
     */
    public static void saveExceptionState(Context context) {
        try {
            AuthKey ai = ErrorLogger.authKey("loc");
            ai.setEnabled(exceptionAble);
            ExceptionStore.save(context, ai);
        } catch (Throwable e) {
        }
    }

    /**
     * Copies the current offline flag into OfflineConfig.enabled before returning it, so the two
     * agree after each call.
     */
    public static boolean syncOfflineAble() {
        OfflineConfig.enabled = offlineLocAble;
        return offlineLocAble;
    }

    public static String getPromptTitle() {
        return promptTitle;
    }

    /**
     * Preferences: "ots" and "otsh" are the day and hour anchors, set from otherSysTime, and "otn"
     * and "otnh" count grants per day and per hour. A limit of 0, a sysTime of 0, or any installed
     * package from otherPans refuses the call. Two unlimited limits grant without touching the
     * preferences. Because otherSysTime changes only when a configuration loads, calls between
     * loads fall into the same hour. Example: with n 3 and nh 2, a new day gives a grant (1,1),
     * the next call gives (2,2), and the third call refuses because otnh 2 is not below 2.
     */
    public static boolean allowOther(Context context) {
        if (otherServiceAble) {
            if (otherCountLimit == 0 || otherHourLimit == 0) return false;
            if (otherSysTime == 0) return false;
            if (otherCountLimit != -1 && otherCountLimit < otherHourLimit) return false;
            if (otherPans != null && otherPans.size() > 0) {
                for (String pan : otherPans) {
                    if (TimeUtil.isAppInstalled(context, pan)) return false;
                }
            }
            if (otherCountLimit == -1 && otherHourLimit == -1) return true;
            long lastResetDay = PrefUtil.get(context, "pref", "ots");
            long lastResetHour = PrefUtil.get(context, "pref", "otsh");
            int otn = PrefUtil.get(context, "pref", "otn", 0);
            int otnh = PrefUtil.get(context, "pref", "otnh", 0);
            if (otherCountLimit != -1) {
                if (!TimeUtil.isSameDay(otherSysTime, lastResetDay)) {
                    try {
                        SharedPreferences.Editor edit = context.getSharedPreferences("pref", 0).edit();
                        edit.putLong("ots", otherSysTime);
                        edit.putLong("otsh", otherSysTime);
                        edit.putInt("otn", 0);
                        edit.putInt("otnh", 0);
                        PrefUtil.commit(edit);
                    } catch (Throwable e) {
                        ErrorLogger.log(e, "AuthUtil", "resetPrefsBind");
                    }
                    PrefUtil.put(context, "pref", "otn", 1);
                    PrefUtil.put(context, "pref", "otnh", 1);
                    return true;
                }
                // When the daily limit is reached, or the hourly count is spent, control falls
                // past the unlimited-daily block and the call returns false.
                if (otn < otherCountLimit) {
                    if (otherHourLimit == -1) {
                        PrefUtil.put(context, "pref", "otn", otn + 1);
                        // With no hourly limit, the hourly counter is kept at 0.
                        PrefUtil.put(context, "pref", "otnh", 0);
                        return true;
                    }
                    if (!TimeUtil.isSameHour(otherSysTime, lastResetHour)) {
                        PrefUtil.put(context, "pref", "otsh", otherSysTime);
                        PrefUtil.put(context, "pref", "otn", otn + 1);
                        PrefUtil.put(context, "pref", "otnh", 1);
                        return true;
                    }
                    if (otnh < otherHourLimit) {
                        PrefUtil.put(context, "pref", "otn", otn + 1);
                        PrefUtil.put(context, "pref", "otnh", otnh + 1);
                        return true;
                    }
                }
            }
            // With no daily limit, the daily counter is held at 0 and only the hourly rules apply.
            if (otherCountLimit == -1) {
                PrefUtil.put(context, "pref", "otn", 0);
                if (otherHourLimit == -1) {
                    PrefUtil.put(context, "pref", "otnh", 0);
                    return true;
                }
                if (!TimeUtil.isSameHour(otherSysTime, lastResetHour)) {
                    PrefUtil.put(context, "pref", "otsh", otherSysTime);
                    PrefUtil.put(context, "pref", "otnh", 1);
                    return true;
                }
                if (otnh < otherHourLimit) {
                    PrefUtil.put(context, "pref", "otnh", otnh + 1);
                    return true;
                }
            }
        }
        return false;
    }

    public static String getConfirmText() {
        return confirmText;
    }

    /**
     * Stores the current server time as the day anchor and zeroes the count in a single commit, so
     * that the anchor and the count change together.
     */
    private static void resetCallPrefs(Context context) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("pref", 0).edit();
            edit.putLong("nowtime", callSysTime);
            edit.putInt("count", 0);
            PrefUtil.commit(edit);
        } catch (Throwable e) {
            ErrorLogger.log(e, "AuthUtil", "resetPrefsBind");
        }
    }

    public static String getCancelText() {
        return cancelText;
    }

    /**
     * The push counterpart of resetCallPrefs, writing the same kind of anchor and zeroed count to
     * the push keys.
     */
    private static void resetPushPrefs(Context context) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("pref", 0).edit();
            edit.putLong("pushSerTime", pushSysTime);
            edit.putInt("pushCount", 0);
            PrefUtil.commit(edit);
        } catch (Throwable e) {
            ErrorLogger.log(e, "AuthUtil", "resetPrefsBind");
        }
    }

    public static String getInstallId() {
        return installId;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getToken() {
        return token;
    }

    /**
     * Returns the live static list, so callers see entries appended by later loads.
     */
    public static ArrayList<String> getCallSerialNumbers() {
        return callSerialNumbers;
    }

    public static ArrayList<String> getPushSerialNumbers() {
        return pushSerialNumbers;
    }

    public static boolean isExceptionAble() {
        return exceptionAble;
    }

    public static int getMaxPendingNum() {
        return maxPendingNum;
    }

    public static boolean isConfigLoaded() {
        return configLoaded;
    }

    /**
     * Clears the loaded flag until the next loadConfig call sets it again.
     */
    public static void markConfigStale() {
        configLoaded = false;
    }

    public static boolean isNgpsAble() {
        return ngpsAble;
    }

    public static boolean isCacheAble() {
        return cacheAble;
    }

    public static int getOfflineLimit() {
        return offlineLimit;
    }

    public static boolean isCollectionLoaded() {
        return collectionLoaded;
    }

    public static boolean isOfflineAble() {
        return offlineAble;
    }

    /**
     * Returns the live static list that loadConfigData appends to.
     */
    public static List<OtherService> getOtherServices() {
        return otherServices;
    }

    public static boolean isGpsGeoAble() {
        return gpsGeoAble;
    }

    public static int getGpsGeoCount() {
        return gpsGeoCount;
    }

    /**
     * parseLocate overwrites every field, so these defaults last only when the object is built
     * elsewhere.
     */
    static final class LocateConfig {
        boolean able = false;
        String level = "0";
        boolean secondAble = false;
        int interval = 5;
    }
}
