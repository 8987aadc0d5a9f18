/*
 * Static getters and setters over one private preferences file, fetched again on every call
 * through BaseApplication.getInstance(). The application must therefore be set, as BaseInitializer
 * does, before any of them runs. Setters use apply, so a new value can be read at once while the
 * disk write happens later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydadex.mvvm.base.BaseApplication;

/**
 * 协议同意状态、首次启动和热修复补丁版本；与用户会话分开保存，退出登录不清除
 */
public class AgreementPrefs {

    private static final String PREFS_NAME = "agreement";

    private static final String KEY_ACCEPT_AGREEMENT = "ifAcceptAgreementAndPolicy";
    private static final String KEY_FIRST_IN = "firstIn";
    private static final String KEY_SOPHIX_PATCH_VERSION = "sophixPatchVersion";

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getIfAcceptAgreementAndPolicy() {
        return prefs().getBoolean(KEY_ACCEPT_AGREEMENT, false);
    }

    public static void setIfAcceptAgreementAndPolicy(boolean accept) {
        prefs().edit().putBoolean(KEY_ACCEPT_AGREEMENT, accept).apply();
    }

    public static boolean getFirstIn() {
        // True until something writes the key; this class has no setter for it.
        return prefs().getBoolean(KEY_FIRST_IN, true);
    }

    // -1 表示还没有记录补丁版本
    public static int getSophixPatchVersion() {
        return prefs().getInt(KEY_SOPHIX_PATCH_VERSION, -1);
    }

    public static void setSophixPatchVersion(int version) {
        prefs().edit().putInt(KEY_SOPHIX_PATCH_VERSION, version).apply();
    }
}
