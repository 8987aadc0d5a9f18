/*
 * Holds one process-wide record of app, device and session data for crash reporting; getOrCreate
 * builds it once and getInstance reads it afterwards. The constructor fills version, process,
 * manifest-metadata and first-install fields, opens two SharedPreferences files and then replays
 * saved reserved request data, so values from the manifest and earlier runs are present right
 * away. Device values such as device id, device model, memory and storage totals, system info and
 * ROM id are computed on first call and cached in fields; device id and model are also written
 * through PrefsUtils. Custom values, extra request data, server key values, SDK info, session id,
 * user id and user scene tag each have their own lock object, and three of the map getters hand
 * out copies, or null when empty.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.common.info.PlugInBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AppInfo {
    /**
     * Stays null until getOrCreate runs, so getInstance returns null before then.
     */
    private static AppInfo instance = null;
    private final Context context;
    /**
     * Opened in the constructor on the preference file BUGLY_COMMON_VALUES and exposed publicly
     * for other classes to read and write.
     */
    public final SharedPreferences commonPrefs;
    /**
     * Backs extraRequestData across runs: restoreReservedData reads every entry back at
     * construction, and putExtraRequestData writes or removes keys here.
     */
    private SharedPreferences reservedPrefs;
    public String imei;
    private String deviceId;
    public long startTime;
    private String romId;
    public String appVersion = null;
    public String appChannelName = null;
    private String appId = null;
    public String appChannel = null;
    /**
     * Boxed so that null means not computed yet; getDeviceCheckResult fills it on demand.
     */
    private Boolean deviceCheckResult = null;
    private String systemInfo = null;
    public String appName = null;
    public String appSignature = null;
    public List<String> extraInfoList = null;
    private int userSceneTag = -1;
    private int serverSceneTag = -1;
    /**
     * Each of these three maps is read and written inside its matching lock object below, and the
     * map getters hand out copies so callers can iterate without holding the lock.
     */
    private final Map<String, String> customValues = new HashMap();
    private final Map<String, String> extraRequestData = new HashMap();
    private final Map<String, String> serverKeyValues = new HashMap();
    public final long createTime = System.currentTimeMillis();
    public boolean enabled = true;
    public String sdkVersion = "4.0.4";
    public final String pid;
    /**
     * Default until setUserId runs; setUserId maps a null argument to 10000, not back to this
     * value.
     */
    private String userId = "unknown";
    private String customInfo = "";
    private String androidId = null;
    /**
     * Totals start at -1 so the getters know to compute them; any result of zero or below is
     * computed again on the next call.
     */
    private long totalRam = -1;
    private long totalRom = -1;
    private long totalSdCard = -1;
    /**
     * The So value is set from outside through setCpuType and wins over the LibDir value that the
     * constructor computes.
     */
    private String cpuTypeFromSo = null;
    private String cpuTypeFromLibDir = null;
    /**
     * Off by default, so getDeviceModel returns fail without collecting anything until
     * setAllowCollectDeviceModel(true) is called.
     */
    private boolean allowCollectDeviceModel = false;
    private String deviceModel = null;
    public final String osInfo;
    public String deviceBrand = "unknown";
    public long availableRam = 0;
    public long availableRom = 0;
    public long availableSdCard = 0;
    public long usedRam = 0;
    public boolean debugMode = false;
    public String versionName = null;
    public String versionCode = null;
    public String rdmUuid = null;
    private String sessionId = null;
    public String area = "";
    public boolean debugBuild = false;
    public boolean firstInstall = false;
    /**
     * Holds one Integer hash per foreground registration; a non-empty list means the app counts as
     * foreground. Duplicates are kept, so two adds of the same hash need two removes.
     */
    private final List<Integer> foregroundActivities = new ArrayList();
    /**
     * Name-to-version map filled by putSdkInfo and loadSdkInfo under sdkInfoLock.
     */
    public HashMap<String, String> sdkInfos = new HashMap<>();
    public List<String> reservedKeys = new ArrayList();
    public com.tencent.bugly.crashreport.a nativeBridge = null;
    private boolean primaryEnabled = true;
    private boolean secondaryEnabled = true;
    private boolean additionalEnabled = false;
    /**
     * One lock per piece of mutable state, so an update to one map does not wait on another.
     */
    private final Object sessionLock = new Object();
    private final Object sdkInfoLock = new Object();
    private final Object customValuesLock = new Object();
    private final Object serverValuesLock = new Object();
    private final Object userSceneLock = new Object();
    private final Object userIdLock = new Object();
    private final Object extraRequestLock = new Object();
    /**
     * Static, so entries placed here before the instance exists survive until restoreReservedData
     * replays them with persistence and clears the cache.
     */
    private static final Map<String, String> reservedCache = new HashMap();

    /**
     * The first call creates the instance with the context it is given; later calls ignore their
     * argument and return the existing object. Both the synchronized modifier and the inner block
     * lock AppInfo.class.
     */
    public static synchronized AppInfo getOrCreate(Context context) {
        AppInfo appInfo;
        synchronized (AppInfo.class) {
            if (instance == null) {
                instance = new AppInfo(context);
            }
            appInfo = instance;
        }
        return appInfo;
    }

    public static synchronized AppInfo getInstance() {
        AppInfo appInfo;
        synchronized (AppInfo.class) {
            appInfo = instance;
        }
        return appInfo;
    }

    public static int getApiLevel() {
        return com.tencent.bugly.crashreport.common.info.b.c();
    }

    @Deprecated
    public static String getLegacyInfo() {
        return "";
    }

    /**
     * Returns false after logging a warning; no detection runs.
     */
    @Deprecated
    public static boolean isEmulator() {
        BuglyLog.warn("Detect if the emulator is unavailable");
        return false;
    }

    /**
     * Returns false after logging a warning; no detection runs.
     */
    @Deprecated
    public static boolean isHooked() {
        BuglyLog.warn("Detect if the device hook is unavailable");
        return false;
    }

    /**
     * Order matters: metadata read after the package info can override appVersion while
     * versionName keeps the package value, and both preference files must be assigned before
     * restoreReservedData writes through reservedPrefs.
     */
    private AppInfo(Context context) {
        this.context = PrefsUtils.getAppContext(context);
        // A null package info leaves appVersion, versionName and versionCode null.
        PackageInfo packageInfo = AppInfoUtils.getPackageInfo(context);
        if (packageInfo != null) {
            try {
                this.appVersion = packageInfo.versionName;
                this.versionName = this.appVersion;
                this.versionCode = Integer.toString(packageInfo.versionCode);
            } catch (Throwable e) {
                if (!BuglyLog.logThrowable(e)) {
                    e.printStackTrace();
                }
            }
        }
        this.imei = AppInfoUtils.getImei(context);
        // The process name is looked up for the current process id.
        this.pid = AppInfoUtils.getProcessName(android.os.Process.myPid());
        this.appName = AppInfoUtils.getAppName(context);
        // The two results are joined as Android <first>,level <second>, with no space after the
        // comma.
        this.osInfo = "Android " + com.tencent.bugly.crashreport.common.info.b.b() + ",level "
                + com.tencent.bugly.crashreport.common.info.b.c();
        Map<String, String> metaData = AppInfoUtils.getMetaData(context);
        if (metaData != null) {
            // Any exception in this block is logged and skips the remaining keys; fields already
            // set keep their values.
            try {
                this.extraInfoList = AppInfoUtils.metaDataToList(metaData);
                // Kept both in the field and as the APP_ID server key value.
                String appIdValue = metaData.get("BUGLY_APPID");
                if (appIdValue != null) {
                    this.appId = appIdValue;
                    putServerKeyValue("APP_ID", appIdValue);
                }
                String versionValue = metaData.get("BUGLY_APP_VERSION");
                if (versionValue != null) {
                    // Overrides appVersion only; versionName was copied from the package above and
                    // stays unchanged.
                    this.appVersion = versionValue;
                }
                String channelValue = metaData.get("BUGLY_APP_CHANNEL");
                if (channelValue != null) {
                    this.appChannel = channelValue;
                }
                String debugValue = metaData.get("BUGLY_ENABLE_DEBUG");
                if (debugValue != null) {
                    // Case-insensitive: true, True or TRUE enable debug mode, any other text turns
                    // it off.
                    this.debugMode = debugValue.equalsIgnoreCase("true");
                }
                String uuidValue = metaData.get("com.tencent.rdm.uuid");
                if (uuidValue != null) {
                    this.rdmUuid = uuidValue;
                }
                String buildNo = metaData.get("BUGLY_APP_BUILD_NO");
                if (!TextUtils.isEmpty(buildNo)) {
                    Integer.parseInt(buildNo);
                }
                String areaValue = metaData.get("BUGLY_AREA");
                if (areaValue != null) {
                    this.area = areaValue;
                }
            } catch (Throwable e) {
                if (!BuglyLog.logThrowable(e)) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // First install is inferred from the database file bugly_db_ not existing yet; if it
            // exists or the check throws, firstInstall stays false.
            if (!context.getDatabasePath("bugly_db_").exists()) {
                this.firstInstall = true;
                BuglyLog.info("App is first time to be installed on the device.");
            }
        } catch (Throwable e) {
            if (BuglyConfig.debugEnabled) {
                e.printStackTrace();
            }
        }
        this.commonPrefs = PrefsUtils.getSharedPreferences("BUGLY_COMMON_VALUES", context);
        this.reservedPrefs = PrefsUtils.getSharedPreferences("BUGLY_RESERVED_VALUES", context);
        this.cpuTypeFromLibDir = com.tencent.bugly.crashreport.common.info.b.a(context);
        // Must run after reservedPrefs is assigned, because putExtraRequestData writes through it.
        restoreReservedData();
        BuglyLog.info("com info create end");
    }

    /**
     * Persisted entries go in with save=false since they are already on disk; cache entries then
     * go in with save=true, so they are written out and replace a persisted value under the same
     * key. Clearing the cache afterwards means each cached entry is replayed only once.
     */
    private void restoreReservedData() {
        try {
            for (Map.Entry<String, ?> entry : this.reservedPrefs.getAll().entrySet()) {
                BuglyLog.info("put reserved request data from sp, key:%s value:%s", entry.getKey(), entry.getValue());
                // toString accepts non-String preference values, so a stored Integer 5 becomes the
                // text 5.
                putExtraRequestData(entry.getKey(), entry.getValue().toString(), false);
            }
            for (Map.Entry<String, String> cachedEntry : reservedCache.entrySet()) {
                BuglyLog.info("put reserved request data from cache, key:%s value:%s", cachedEntry.getKey(), cachedEntry.getValue());
                putExtraRequestData(cachedEntry.getKey(), cachedEntry.getValue(), true);
            }
            reservedCache.clear();
        } catch (Throwable e) {
            BuglyLog.printThrowable(e);
        }
    }

    /**
     * A null name or version is ignored; a repeated name replaces its earlier version.
     */
    public final void putSdkInfo(String name, String version) {
        if (name != null && version != null) {
            synchronized (this.sdkInfoLock) {
                this.sdkInfos.put(name, version);
            }
        }
    }

    /**
     * Keys PrefsUtils treats as empty are rejected with an error log. An empty or null value
     * deletes the key from both the map and reservedPrefs whatever save is; a non-empty value
     * always goes into the map but reaches disk only when save is true.
     */
    private void putExtraRequestData(String key, String value, boolean save) {
        if (PrefsUtils.isEmpty(key)) {
            BuglyLog.error("key should not be empty %s", key);
            return;
        }
        BuglyLog.info("putExtraRequestData key:%s value:%s save:%s", key, value, Boolean.valueOf(save));
        synchronized (this.extraRequestLock) {
            if (TextUtils.isEmpty(value)) {
                this.extraRequestData.remove(key);
                this.reservedPrefs.edit().remove(key).apply();
            } else {
                this.extraRequestData.put(key, value);
                if (save) {
                    this.reservedPrefs.edit().putString(key, value).apply();
                }
            }
        }
    }

    /**
     * Foreground while at least one hash is registered through setActivityForeState.
     */
    public final boolean isAppForeground() {
        boolean foreground;
        if (this.foregroundActivities.size() > 0) {
            foreground = true;
        } else {
            foreground = false;
        }
        BuglyLog.info("isAppForeground:%s", Boolean.valueOf(foreground));
        return foreground;
    }

    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Starts a new session by replacing the id with a fresh random UUID.
     */
    public final void resetSessionId() {
        synchronized (this.sessionLock) {
            this.sessionId = UUID.randomUUID().toString();
        }
    }

    /**
     * Creates the id on first use inside the lock, so two threads asking at the same time get the
     * same value.
     */
    public final String getSessionId() {
        String id;
        synchronized (this.sessionLock) {
            if (this.sessionId == null) {
                this.sessionId = UUID.randomUUID().toString();
            }
            id = this.sessionId;
        }
        return id;
    }

    public final String getAppId() {
        if (!PrefsUtils.isEmpty((String) null)) {
            return null;
        }
        return this.appId;
    }

    public final String getUserId() {
        String id;
        synchronized (this.userIdLock) {
            id = this.userId;
        }
        return id;
    }

    public final boolean isPrimaryEnabled() {
        return this.primaryEnabled;
    }

    public final boolean isSecondaryEnabled() {
        return this.secondaryEnabled;
    }

    public final boolean isAdditionalEnabled() {
        return this.additionalEnabled;
    }

    /**
     * Resolves the id once and caches it: the field, then the deviceId preference, then androidId
     * from the field or the androidid preference, and finally a random UUID. The chosen value is
     * written back to the deviceId preference so later runs reuse it.
     */
    public final String getDeviceId() {
        if (this.deviceId != null) {
            return this.deviceId;
        }
        this.deviceId = PrefsUtils.getString("deviceId", (String) null);
        if (this.deviceId != null) {
            return this.deviceId;
        }
        if (!TextUtils.isEmpty(this.androidId)) {
            this.deviceId = this.androidId;
        } else {
            this.androidId = PrefsUtils.getString("androidid", (String) null);
            this.deviceId = this.androidId;
        }
        // The random fallback has its dashes stripped, so 123e4567-e89b-12d3-a456-426614174000 (36
        // characters) becomes 123e4567e89b12d3a456426614174000 (32 characters).
        if (TextUtils.isEmpty(this.deviceId)) {
            this.deviceId = UUID.randomUUID().toString();
            if (!PrefsUtils.isEmpty(this.deviceId)) {
                this.deviceId = this.deviceId.replaceAll("-", "");
            }
        }
        String id = this.deviceId;
        if (id != null) {
            PrefsUtils.putString("deviceId", id);
            return this.deviceId;
        }
        return "";
    }

    public final synchronized Map<String, PlugInBean> getPluginMap() {
        return null;
    }

    /**
     * Checks the cached field, then the deviceModel preference. When collection is not allowed it
     * returns fail without caching, so the field stays null and a call made after
     * setAllowCollectDeviceModel(true) collects and persists the model.
     */
    public final String getDeviceModel() {
        if (this.deviceModel != null) {
            return this.deviceModel;
        }
        this.deviceModel = PrefsUtils.getString("deviceModel", (String) null);
        if (this.deviceModel != null) {
            BuglyLog.info("collect device model from sp:%s", this.deviceModel);
            return this.deviceModel;
        } else if (!this.allowCollectDeviceModel) {
            BuglyLog.info("not allow collect device model");
            return "fail";
        } else {
            this.deviceModel = com.tencent.bugly.crashreport.common.info.b.a();
            BuglyLog.info("collect device model:%s", this.deviceModel);
            PrefsUtils.putString("deviceModel", this.deviceModel);
            return this.deviceModel;
        }
    }

    public final synchronized String getCustomInfo() {
        return this.customInfo;
    }

    /**
     * Computed on demand and cached; a zero or negative result is not kept, so each later call
     * tries again.
     */
    public final long getTotalRam() {
        if (this.totalRam <= 0) {
            this.totalRam = com.tencent.bugly.crashreport.common.info.b.d();
        }
        return this.totalRam;
    }

    /**
     * Same on-demand rule as getTotalRam.
     */
    public final long getTotalRom() {
        if (this.totalRom <= 0) {
            this.totalRom = com.tencent.bugly.crashreport.common.info.b.i();
        }
        return this.totalRom;
    }

    /**
     * Same on-demand rule as getTotalRam.
     */
    public final long getTotalSdCard() {
        if (this.totalSdCard <= 0) {
            this.totalSdCard = com.tencent.bugly.crashreport.common.info.b.k();
        }
        return this.totalSdCard;
    }

    /**
     * Prefers the value passed to setCpuType, then the value from the constructor, and returns
     * unknown when both are null or empty.
     */
    public final String getCpuType() {
        if (!TextUtils.isEmpty(this.cpuTypeFromSo)) {
            BuglyLog.info("get cpu type from so:%s", this.cpuTypeFromSo);
            return this.cpuTypeFromSo;
        } else if (!TextUtils.isEmpty(this.cpuTypeFromLibDir)) {
            BuglyLog.info("get cpu type from lib dir:%s", this.cpuTypeFromLibDir);
            return this.cpuTypeFromLibDir;
        } else {
            return "unknown";
        }
    }

    /**
     * Merges every entry of the BuglySdkInfos preference file into sdkInfos, then formats the
     * whole map as one string, stores it under the SDK_INFO server key and returns it; returns
     * null when the map is empty. A bad entry is logged and skipped, and the merge goes on.
     */
    public final String loadSdkInfo() {
        try {
            Map<String, ?> all = this.context.getSharedPreferences("BuglySdkInfos", 0).getAll();
            if (!all.isEmpty()) {
                synchronized (this.sdkInfoLock) {
                    for (Map.Entry<String, ?> entry : all.entrySet()) {
                        try {
                            this.sdkInfos.put(entry.getKey(), entry.getValue().toString());
                        } catch (Throwable e) {
                            BuglyLog.logThrowable(e);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            BuglyLog.logThrowable(e);
        }
        if (!this.sdkInfos.isEmpty()) {
            // Each pair becomes [name,version] plus a space, so {core=2.1} gives "[core,2.1] "
            // with a trailing space; pair order follows HashMap iteration.
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> sdkEntry : this.sdkInfos.entrySet()) {
                sb.append("[");
                sb.append(sdkEntry.getKey());
                sb.append(",");
                sb.append(sdkEntry.getValue());
                sb.append("] ");
            }
            BuglyLog.info("SDK_INFO = %s", sb.toString());
            putServerKeyValue("SDK_INFO", sb.toString());
            return sb.toString();
        }
        BuglyLog.info("SDK_INFO is empty");
        return null;
    }

    public final synchronized Map<String, PlugInBean> getPlugins() {
        return null;
    }

    /**
     * Cached after the first call; a null result is computed again next time.
     */
    public final String getSystemInfo() {
        if (this.systemInfo == null) {
            this.systemInfo = com.tencent.bugly.crashreport.common.info.b.m();
        }
        return this.systemInfo;
    }

    /**
     * Cached once computed; a null result is computed again on the next call.
     */
    public final Boolean getDeviceCheckResult() {
        if (this.deviceCheckResult == null) {
            this.deviceCheckResult = com.tencent.bugly.crashreport.common.info.b.n();
        }
        return this.deviceCheckResult;
    }

    public final String getRomId() {
        if (this.romId == null) {
            // Concatenating with an empty string turns any result, even null, into a non-null
            // string, so the value is computed only once.
            this.romId = "" + com.tencent.bugly.crashreport.common.info.b.c(this.context);
            BuglyLog.warn("ROM ID: %s", this.romId);
        }
        return this.romId;
    }

    /**
     * Returns a copy so callers can iterate without the lock, or null instead of an empty map when
     * nothing is stored.
     */
    public final Map<String, String> getCustomValues() {
        Map<String, String> map;
        synchronized (this.customValuesLock) {
            if (this.customValues.size() <= 0) {
                map = null;
            } else {
                map = new HashMap<>(this.customValues);
            }
        }
        return map;
    }

    public final void clearCustomValues() {
        synchronized (this.customValuesLock) {
            this.customValues.clear();
        }
    }

    public final int getCustomValueCount() {
        int size;
        synchronized (this.customValuesLock) {
            size = this.customValues.size();
        }
        return size;
    }

    /**
     * Returns the map's live key view, not a copy, so it reflects later puts and removes.
     */
    public final Set<String> getCustomKeys() {
        Set<String> keySet;
        synchronized (this.customValuesLock) {
            keySet = this.customValues.keySet();
        }
        return keySet;
    }

    /**
     * Same copy-or-null rule as getCustomValues.
     */
    public final Map<String, String> getExtraRequestData() {
        HashMap hashMap;
        synchronized (this.extraRequestLock) {
            if (this.extraRequestData.size() <= 0) {
                hashMap = null;
            } else {
                hashMap = new HashMap(this.extraRequestData);
            }
        }
        return hashMap;
    }

    /**
     * Same copy-or-null rule as getCustomValues.
     */
    public final Map<String, String> getServerKeyValues() {
        HashMap hashMap;
        synchronized (this.serverValuesLock) {
            if (this.serverKeyValues.size() <= 0) {
                hashMap = null;
            } else {
                hashMap = new HashMap(this.serverKeyValues);
            }
        }
        return hashMap;
    }

    public final int getUserSceneTag() {
        int tag;
        synchronized (this.userSceneLock) {
            tag = this.userSceneTag;
        }
        return tag;
    }

    public final int getServerSceneTag() {
        return this.serverSceneTag;
    }

    public final void setSwitches(boolean primaryEnabled, boolean secondaryEnabled) {
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
    }

    /**
     * Caches the id and persists it only when non-empty, but always records it under the E8 key of
     * extraRequestData directly, bypassing putExtraRequestData, so it is not written to
     * reservedPrefs.
     */
    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        if (!TextUtils.isEmpty(deviceId)) {
            PrefsUtils.putString("deviceId", deviceId);
        }
        synchronized (this.extraRequestLock) {
            this.extraRequestData.put("E8", deviceId);
        }
    }

    public final void setUserId(String userId) {
        synchronized (this.userIdLock) {
            // A null argument becomes the text 10000; other values pass through unchanged.
            this.userId = "" + (userId == null ? "10000" : userId);
        }
    }

    public final synchronized void setCustomInfo(String info) {
        // String concatenation turns a null argument into the text null.
        this.customInfo = info + "";
    }

    /**
     * An empty or null model is cached but not persisted; after a null, the next getDeviceModel
     * reloads from preferences.
     */
    public final void setDeviceModel(String model) {
        BuglyLog.warn("change deviceModel，old:%s new:%s", this.deviceModel, model);
        this.deviceModel = model;
        if (!TextUtils.isEmpty(model)) {
            PrefsUtils.putString("deviceModel", model);
        }
    }

    /**
     * A null or empty id still replaces the field, but putServerKeyValue rejects it with an error
     * log and the previous APP_ID entry stays.
     */
    public final void setAppId(String appId) {
        this.appId = appId;
        putServerKeyValue("APP_ID", appId);
    }

    public final void setAllowCollectDeviceModel(boolean allow) {
        this.allowCollectDeviceModel = allow;
    }

    public final void setAdditionalEnabled(boolean enabled) {
        this.additionalEnabled = enabled;
    }

    /**
     * Logs only on an actual change; setting the same tag again does nothing.
     */
    public final void setUserSceneTag(int tag) {
        synchronized (this.userSceneLock) {
            if (this.userSceneTag != tag) {
                int oldTag = this.userSceneTag;
                this.userSceneTag = tag;
                BuglyLog.warn("user scene tag %d changed to tag %d", Integer.valueOf(oldTag), Integer.valueOf(this.userSceneTag));
            }
        }
    }

    public final void setServerSceneTag(int tag) {
        if (this.serverSceneTag != 24096) {
            int oldTag = this.serverSceneTag;
            this.serverSceneTag = 24096;
            BuglyLog.warn("server scene tag %d changed to tag %d", Integer.valueOf(oldTag), Integer.valueOf(this.serverSceneTag));
        }
    }

    /**
     * Null or empty input keeps the previous value; otherwise surrounding whitespace is trimmed
     * before storing.
     */
    public final void setCpuType(String cpuType) {
        if (!TextUtils.isEmpty(cpuType)) {
            this.cpuTypeFromSo = cpuType.trim();
        }
    }

    /**
     * Boxing the hash selects List.remove(Object), which drops the first matching entry, not an
     * index. When nativeBridge is set, it receives the foreground state recomputed from the list.
     */
    public final void setActivityForeState(int hash, boolean isForeground) {
        BuglyLog.info("setActivityForeState, hash:%s isFore:%s", Integer.valueOf(hash), Boolean.valueOf(isForeground));
        if (isForeground) {
            this.foregroundActivities.add(Integer.valueOf(hash));
        } else {
            this.foregroundActivities.remove(Integer.valueOf(hash));
            this.foregroundActivities.remove(Integer.valueOf(0));
        }
        boolean foreground = this.foregroundActivities.size() > 0;
        if (this.nativeBridge != null) {
            this.nativeBridge.setNativeIsAppForeground(foreground);
        }
    }

    /**
     * Both key and value must pass PrefsUtils.isEmpty, or an error is logged and nothing changes;
     * an existing key is overwritten.
     */
    public final void putCustomValue(String key, String value) {
        if (PrefsUtils.isEmpty(key) || PrefsUtils.isEmpty(value)) {
            BuglyLog.error("key&value should not be empty %s %s", key + "", value + "");
            return;
        }
        synchronized (this.customValuesLock) {
            this.customValues.put(key, value);
        }
    }

    /**
     * Returns the removed value, or null if the key was absent or rejected as empty.
     */
    public final String removeCustomValue(String key) {
        if (PrefsUtils.isEmpty(key)) {
            BuglyLog.error("key should not be empty %s", key + "");
            return null;
        }
        String removed;
        synchronized (this.customValuesLock) {
            removed = this.customValues.remove(key);
        }
        return removed;
    }

    public final String getCustomValue(String key) {
        if (PrefsUtils.isEmpty(key)) {
            BuglyLog.error("key should not be empty %s", key + "");
            return null;
        }
        String value;
        synchronized (this.customValuesLock) {
            value = this.customValues.get(key);
        }
        return value;
    }

    public final synchronized void updateInfo(String info) {
    }

    /**
     * Same non-empty rule as putCustomValue; a later value for a key replaces the earlier one,
     * which is how setAppId and loadSdkInfo refresh APP_ID and SDK_INFO.
     */
    public final void putServerKeyValue(String key, String value) {
        if (PrefsUtils.isEmpty(key) || PrefsUtils.isEmpty(value)) {
            BuglyLog.error("server key&value should not be empty %s %s", key + "", value + "");
            return;
        }
        synchronized (this.serverValuesLock) {
            this.serverKeyValues.put(key, value);
        }
    }
}
