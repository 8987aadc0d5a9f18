/*
 * Fills a static table at class load that turns the ordinal of each constant STYLE_1 through
 * STYLE_8 of the enum com.huawei.android.pushselfshow.c.a into a number from 1 to 8. A switch can
 * then index the table with a constant's ordinal and branch on the stored number.
 */
package unnamed;

// Maps push style enum ordinals to switch case numbers.
class PushStyleOrdinalMap {
    /**
     * Sized from values() at load time; any ordinal without a matching STYLE_ assignment keeps the
     * default 0.
     */
    static final int[] $SwitchMap$com$huawei$android$pushselfshow$c$a = new int[com.huawei.android.pushselfshow.c.a.values().length];

    static {
        // Each entry has its own try, so if a constant is absent at run time, NoSuchFieldError
        // skips only that entry and the rest are still set.
        try {
            $SwitchMap$com$huawei$android$pushselfshow$c$a[com.huawei.android.pushselfshow.c.a.STYLE_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$android$pushselfshow$c$a[com.huawei.android.pushselfshow.c.a.STYLE_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$android$pushselfshow$c$a[com.huawei.android.pushselfshow.c.a.STYLE_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$android$pushselfshow$c$a[com.huawei.android.pushselfshow.c.a.STYLE_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$android$pushselfshow$c$a[com.huawei.android.pushselfshow.c.a.STYLE_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$android$pushselfshow$c$a[com.huawei.android.pushselfshow.c.a.STYLE_6.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$android$pushselfshow$c$a[com.huawei.android.pushselfshow.c.a.STYLE_7.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$huawei$android$pushselfshow$c$a[com.huawei.android.pushselfshow.c.a.STYLE_8.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
