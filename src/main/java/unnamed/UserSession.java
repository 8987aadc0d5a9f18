/*
 * Keeps the logged-in user's id, profile fields, login time and type, search history, discover
 * tags and invite code in one private SharedPreferences file, reached only through static methods.
 * Each call fetches the file again through BaseApplication.getInstance(), so none of them work
 * before that instance exists. String reads fall back to an empty string rather than null. Writes
 * go through apply(), and clear() empties the whole file at logout.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydadex.mvvm.base.BaseApplication;
import com.qk.bsl.mvvm.model.pojo.LoginType;

/**
 * 当前登录用户的会话信息，保存在 SharedPreferences 中；退出登录时 clear() 清空
 */
public class UserSession {

    private static final String PREFS_NAME = "user_session";

    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_AGE = "userAge";
    private static final String KEY_USER_PHONE = "userPhone";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_USER_HEAD = "userHead";
    private static final String KEY_USER_SEX = "userSex";
    private static final String KEY_LAST_LOGIN_TIME = "lastLoginTime";
    private static final String KEY_LOGIN_TYPE = "loginType";
    private static final String KEY_SEARCH_HISTORY = "searchHistory";
    private static final String KEY_DISCOVER_SEARCH = "discoverSearch";
    private static final String KEY_INVITE_CODE = "inviteCode";

    /**
     * Looks the preferences up on every call instead of caching them; Android hands back the same
     * instance for the same name within a process, so a write made here is seen by the next read.
     */
    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        // A key that was never written, or was removed, reads as "", so callers cannot tell a
        // missing value from one stored as empty.
        return prefs().getString(key, "");
    }

    private static void putString(String key, String value) {
        // apply() changes the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value before it is saved.
        prefs().edit().putString(key, value).apply();
    }

    public static String getUserId() {
        return getString(KEY_USER_ID);
    }

    public static void setUserid(String userId) {
        putString(KEY_USER_ID, userId);
    }

    public static void setUserAge(int age) {
        prefs().edit().putInt(KEY_USER_AGE, age).apply();
    }

    public static String getUserPhone() {
        return getString(KEY_USER_PHONE);
    }

    public static void setUserPhone(String phone) {
        putString(KEY_USER_PHONE, phone);
    }

    public static String getUserName() {
        return getString(KEY_USER_NAME);
    }

    public static void setUserName(String name) {
        putString(KEY_USER_NAME, name);
    }

    public static void setUserHead(String head) {
        putString(KEY_USER_HEAD, head);
    }

    public static void setUserSex(int sex) {
        prefs().edit().putInt(KEY_USER_SEX, sex).apply();
    }

    // -1 表示还没有记录登录时间
    public static long getLastLoginTime() {
        return prefs().getLong(KEY_LAST_LOGIN_TIME, -1L);
    }

    public static void setLastLoginTime(long time) {
        prefs().edit().putLong(KEY_LAST_LOGIN_TIME, time).apply();
    }

    // 没有登录过时为 null
    public static LoginType getLoginType() {
        String name = prefs().getString(KEY_LOGIN_TYPE, null);
        // The stored text is the constant's name; valueOf throws IllegalArgumentException if it no
        // longer matches any LoginType constant.
        return name == null ? null : LoginType.valueOf(name);
    }

    public static void setLoginType(LoginType loginType) {
        // Storing null through putString removes the key, which makes getLoginType return null
        // again.
        putString(KEY_LOGIN_TYPE, loginType == null ? null : loginType.name());
    }

    // 以逗号分隔的搜索历史
    public static String getSearchHistory() {
        return getString(KEY_SEARCH_HISTORY);
    }

    public static void setSearchHistory(String history) {
        putString(KEY_SEARCH_HISTORY, history);
    }

    // 以逗号分隔的“猜你喜欢”标签
    public static String getDiscoverSearch() {
        return getString(KEY_DISCOVER_SEARCH);
    }

    public static String getInviteCode() {
        return getString(KEY_INVITE_CODE);
    }

    /**
     * 清空会话（退出登录）
     */
    public static void clear() {
        // Removes every key in the file, so search history, discover tags and the invite code go
        // too, not only the profile.
        prefs().edit().clear().apply();
    }
}
