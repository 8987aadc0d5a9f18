/*
 * Collects unrelated Android helpers for the device, screen, clipboard, system settings, installed
 * packages, random strings, dates and hashing, almost all as companion functions that read a
 * Context, a system service or the BaseApplication singleton anew on each call. No state is shared
 * between calls, and several of them swallow exceptions and fall back to a default such as 0,
 * false, null, the current time or an empty string. getDeviceAndAppInfo is the one composite path:
 * it calls getBuildDateAsString and getDeviceModelName, which in turn uses capitalize. The nested
 * ChineseInputBlocker is a TextWatcher that setEdNoChinaese attaches to an EditText so Han
 * characters are stripped as they are typed. getStringRandom is the only member that needs an
 * instance.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import android.widget.EditText
import com.cydadex.mvvm.base.BaseApplication
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.zip.ZipFile

class DeviceUtils {


    /**
     * Builds the string one character per position: a coin flip picks letter or digit, a second
     * flip picks base 65 or 97, and nextInt(26) adds an offset, so letters fall in 65..90 or
     * 97..122. A length of 0 or less gives an empty string.
     */
    fun getStringRandom(length: Int): String {
        var sb = ""
        val random = Random()
        for (i in 0 until length) {
            val numOrChar = if (random.nextInt(2) % 2 == 0) "char" else "num"
            if (numOrChar.equals("char", true)) { // 字符串
                val choice =
                    if (random.nextInt(2) % 2 == 0) 65 else 97 // 取得大写字母还是小写字母
                val random1 = random.nextInt(26) + choice
                sb += random1.toChar()
            } else if (numOrChar.equals("num", true)) {
                // Appending an Int adds its decimal text, here a single digit 0..9.
                sb += random.nextInt(10)
            }
        }
        return sb
    }

    companion object {
        /**
         * 首字母转大写
         */
        private fun capitalize(s: String?): String {
            // Null or empty input gives ""; only the first character changes, e.g. "acme" becomes
            // "Acme" and "Acme" is returned as is.
            if (s == null || s.length == 0) {
                return ""
            }
            val first = s[0]
            return if (Character.isUpperCase(first)) {
                s
            } else {
                Character.toUpperCase(first)
                    .toString() + s.substring(1)
            }
        }

        /**
         * 剪贴板
         */
        fun CopyToClipboard(mContext: Context, text: String?) {
            // Replaces the clipboard's primary clip with the text; nothing reports success.
            val copy = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            copy.setText(text)
        }

        /**
         * 自动亮度
         */
        fun autoBrightness(activity: Context, enable: Boolean): Boolean {
            // Returns whether putInt stored the mode; true selects the automatic mode, false the
            // manual one.
            return Settings.System.putInt(
                activity.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                if (enable) Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC else Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
            )
        }

        /**
         * 检测是否允许后台启动界面
         */
        fun canBackgroundStart(context: Context): Boolean {
            val aom = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            return try {
                val op = 10021 // 后台启动界面权限的op值
                // The op is checked by reflection on checkOpNoThrow(int, int, String) for this
                // app's uid and package; any failure, such as the method being absent or the
                // result not being an Int, lands in the catch, is logged and yields false.
                val method = aom.javaClass.getMethod(
                    "checkOpNoThrow",
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java
                )
                val result =
                    method.invoke(aom, op, Process.myUid(), context.packageName) as Int // 获取状态码
                // Any mode other than MODE_ALLOWED, such as ignored or default, counts as not
                // allowed.
                result == AppOpsManager.MODE_ALLOWED
            } catch (e: Exception) {
                Logger.e("not support", e)
                false
            }

        }

        /**
         * 获取应用签名
         */
        fun checkSignature(context: Context?): String {
            // Returns whatever SignatureUtils.getAppSignature gives for the context, unchanged.
            val signature = SignatureUtils.getAppSignature(context)
            return signature
        }

        fun dp2px(context: Context, dpValue: Float): Int {
            // The dp value is scaled by the display density and truncated toward zero, e.g. 10 dp
            // at density 1.5 gives 15, while 1.3 dp gives 1.95 and then 1.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.resources.displayMetrics
            ).toInt()
        }

        /**
         * 获取软件编译版本日期
         *
         * @param dateFormat 日期格式
         * @return 软件编译版本日期
         */
        fun getBuildDateAsString(context: Context, dateFormat: DateFormat): String? {
            var buildDate: Long = 0
            try {
                val packageManager = context.packageManager
                val ai = packageManager.getApplicationInfo(context.packageName, 0)
                // The date is the modification time stored for the classes.dex entry inside the
                // installed APK file. A missing entry leaves ze null so reading its time throws,
                // which the empty catch swallows, leaving buildDate at 0.
                val zf = ZipFile(ai.sourceDir)
                val ze = zf.getEntry("classes.dex")
                buildDate = ze.time
                zf.close()
            } catch (ignore: Exception) {
            }
            // Any time at or below the fixed threshold, including the 0 left by a failure, returns
            // null instead of a formatted date.
            return if (buildDate > 312764400000L) dateFormat.format(Date(buildDate)) else null // otherwise assume that date is wrong
        }

        /**
         * 获取设备及应用信息
         */
        fun getDeviceAndAppInfo(context: Context): String {
            // The separator is a space then a newline; the package label reuses it, so after the
            // device line two separators appear before the stack trace label, leaving a blank
            // line.
            val differentLineSeparator = " \n"
            val appPackageLabelName = differentLineSeparator
            val versionNameLabelName = "Build version: "
            val buildDateLabelName = "Build date: "
            val currentDateLabelName = "Current date: "
            val deviceModelLabelName = "Device: "
            val stracktraceLabelName = "Stack trace: "

            val currentDate = Date()
            // Dates are formatted in the device's default time zone; the locale only affects
            // locale-dependent formatting.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
            val buildDate = getBuildDateAsString(context, dateFormat)

            val packageName = context.packageName

            // If the package lookup fails, packageInfo stays null, version is null and the line
            // reads "Build version: null".
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            val version = packageInfo?.versionName

            // The result has the lines "Build version: …", an optional "Build date: …" left out
            // when getBuildDateAsString returns null, "Current date: …", "Device: …", a blank line
            // and "Stack trace: ", each ending in a space and a newline, so the text ends right
            // after the stack trace label.
            val device = StringBuilder()
            device.append(versionNameLabelName).append(version).append(differentLineSeparator)
            if (buildDate != null) {
                device.append(buildDateLabelName).append(buildDate).append(differentLineSeparator)
            }
            device.append(currentDateLabelName).append(dateFormat.format(currentDate))
                .append(differentLineSeparator)
            device.append(deviceModelLabelName).append(getDeviceModelName())
                .append(appPackageLabelName)
            device.append(differentLineSeparator).append(stracktraceLabelName)
                .append(differentLineSeparator)
            return device.toString()
        }

        /**
         * 返回当前设备名称
         */
        fun getDeviceModelName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The prefix check is case-sensitive: manufacturer "acme" with model "acme X1" gives
            // "Acme X1", and model "X1" also gives "Acme X1" by prefixing the capitalized
            // manufacturer.
            return if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
        }

        /**
         * 读取粘贴板内容
         */
        fun getPastText(mContext: Context): String {
            val copy = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = copy.primaryClip
            // Only the first clip item is read; an empty clipboard or a first item without text,
            // such as a URI-only item, returns "".
            if (primaryClip != null && primaryClip!!.getItemAt(0).text != null) {
                return primaryClip!!.getItemAt(0).text.toString()
            }
            return ""
        }

        /**
         * 随机范围数字
         */
        fun getRandom(min: Int, max: Int): Int {
            val random = Random()
            // nextInt(max) yields 0..max-1, the modulo folds it into 0..max-min and min shifts it
            // up; e.g. with min 5 and max 10, 0..9 modulo 6 gives 0..5, so the result is 5..10.
            // max must be positive or nextInt throws.
            return random.nextInt(max) % (max - min + 1) + min
        }

        fun getRandomJianHan(length: Int): String {
            var sb = ""
            for (i in 0 until length) {
                var str: String? = null
                val random = Random()
                var highPos: Int // 区码
                var lowPos: Int // 位置码
                // highPos falls in 176..214 and lowPos in 161..253, since nextInt(39) and
                // nextInt(93) give 0..38 and 0..92; each byte pair is decoded with GBK and
                // appended as one piece.
                highPos = 176 + Math.abs(random.nextInt(39))
                lowPos = 161 + Math.abs(random.nextInt(93))
                val b = byteArrayOf(Integer.valueOf(highPos).toByte(), Integer.valueOf(lowPos).toByte())
                try {
                    str = String(b, Charset.forName("GBK"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                sb += str
            }
            return sb
        }

        fun getScreenBrightness(activity: Context): Int {
            // Returns the raw stored brightness; if the setting cannot be read, the exception is
            // printed and 0 is returned.
            var value = 0
            val cr = activity.contentResolver
            try {
                value = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS)
            } catch (snfe: Exception) {
                snfe.printStackTrace()
            }

            return value
        }

        /**
         * 屏幕高
         */
        fun getScreenHeight(context: Context): Int {
            // Fills a fresh DisplayMetrics from the default display and returns its pixel height.
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val resolution = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(resolution)
            return resolution.heightPixels
        }

        /**
         * 屏幕宽
         */
        fun getScreenWidth(context: Context): Int {
            // Same as getScreenHeight but returns the pixel width.
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            val resolution = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(resolution)
            return resolution.widthPixels
        }

        fun getStringToDate(time: String?, format: String?): Long {
            val formatter = SimpleDateFormat(format)
            // Parsing uses the default locale and time zone; on a ParseException the Date created
            // beforehand is kept, so the current time in milliseconds is returned instead.
            var date = Date()
            try {
                date = formatter.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return date.time
        }

        fun getTodayZero(): Long {
            // The calendar starts at the current instant, so the day is today's date in UTC+8: at
            // 23:30 UTC the UTC+8 date is already the next day, and the result is that day's
            // midnight, which is 16:00 UTC of the earlier date.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            // This sets the time of day to midnight in UTC+8, whatever the device's time zone.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        /**
         * 判断应用是否在前台运行
         */
        fun isAppRunningForeground(): Boolean {
            // Uses the BaseApplication instance rather than a passed context; true only if a
            // process whose name equals the app's main process name is at IMPORTANCE_FOREGROUND,
            // so a merely visible state returns false.
            val am =
                BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningApps = am.runningAppProcesses

            for (processInfo in runningApps) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && processInfo.processName == BaseApplication.getInstance().applicationInfo.processName
                ) {
                    return true
                }
            }
            return false
        }

        fun isAutoBrightness(context: Context): Boolean {

            var automicBrightness = false
            val contentResolver = context.contentResolver
            // Only a stored mode equal to SCREEN_BRIGHTNESS_MODE_AUTOMATIC gives true; a missing
            // setting is printed and gives false.
            automicBrightness = try {
                Settings.System.getInt(
                    contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE
                ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                false
            }

            return automicBrightness
        }

        /**
         * 是否模拟器
         */
        fun isEmulator(): Boolean {
            var qemuKernel = false
            // From API level 28 (P) on, the method returns false without probing anything.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return false

            } else {
                // A dial intent for a tel: URI is only resolved to learn whether any activity can
                // handle dialing; nothing is started.
                val intent = Intent()
                intent.data = Uri.parse("tel:123456")
                intent.action = Intent.ACTION_DIAL
                val resolveInfo = intent.resolveActivity(
                    BaseApplication.getInstance().packageManager
                )
                val telephonySupport = resolveInfo != null
                // Because && binds tighter than ||, the generic brand and generic device tests
                // form one term. If any marker matches, the else branch returns true; only when
                // none match does the telephony check below decide.
                if (!(Build.FINGERPRINT.startsWith(
                        "generic"
                    )
                            || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("vbox")
                            || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys")
                            || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                            || Build.SERIAL.equals("unknown", ignoreCase = true) || Build.SERIAL.equals(
                        "android",
                        ignoreCase = true
                    )
                            || Build.MODEL.contains("Android SDK built for x86")
                            || Build.MANUFACTURER.contains("Genymotion") || Build.BRAND.startsWith(
                        "generic"
                    )
                            && Build.DEVICE.startsWith("generic")
                            || "google_sdk" == Build.PRODUCT)
                ) {
                    val tm = BaseApplication.getInstance().getSystemService(
                        Context.TELEPHONY_SERVICE
                    ) as TelephonyManager
                    val operatorName = tm.networkOperatorName
                    // 运营商名为android或无法拨号时视为模拟器
                    return operatorName.lowercase(Locale.getDefault()) == "android" || !telephonySupport
                } else {
                    qemuKernel = true
                }
                return qemuKernel
            }
        }

        fun isInstallAliPayApp(context: Context): Boolean {
            var packageInfo: PackageInfo?
            try {
                // Checks one fixed package name; any exception, including the not-found one, gives
                // false.
                packageInfo = context.packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
            } catch (e: Exception) {
                e.printStackTrace()
                packageInfo = null
            }

            return packageInfo != null
        }

        /**
         * 检测软件是否安装
         */
        fun isInstallApp(context: Context, packageName: String?): Boolean {
            var packageInfo: PackageInfo?
            try {
                // A null packageName makes !! throw inside the try, so it is caught and the result
                // is false.
                packageInfo = context.packageManager.getPackageInfo(packageName!!, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                packageInfo = null
            }

            return packageInfo != null
        }

        /**
         * 是否是主线程
         *
         * @return true, false
         */
        fun isMainThread(): Boolean {
            // A thread without a Looper gets null from myLooper() and so false.
            return Looper.getMainLooper() == Looper.myLooper()
        }

        fun listToString(list: List<String>?): String {

            val stringBuffer = StringBuilder()
            // Null or empty lists give ""; otherwise the items are joined with commas and the
            // trailing comma is cut, e.g. ["a", "b"] gives "a,b". Commas inside items are not
            // escaped.
            if (list != null && list!!.size > 0) {
                for (i in list!!.indices) {
                    val c = list!!.get(i)
                    stringBuffer.append(c).append(",")
                }
                val str = stringBuffer.toString()
                return str.substring(0, str.length - 1)
            }
            return ""
        }

        fun md5Decode(word: String): String {
            val s: String
            // A fixed suffix is appended before hashing, so the result differs from the plain MD5
            // of word.
            val appends = "keycansr"
            val inbuf = (word + appends)
            var messageDigest: MessageDigest? = null
            try {
                messageDigest = MessageDigest.getInstance("MD5")
                val md5Bytes =
                    messageDigest!!.digest(
                        inbuf.toByteArray(Charset.forName("UTF-8"))
                    )
                // Each digest byte becomes two lowercase hex digits, with a leading 0 below 0x10,
                // e.g. 0x0A becomes "0a"; the 16-byte digest gives 32 characters.
                val hexValue = StringBuilder(md5Bytes.size * 2)
                for (b in md5Bytes) {
                    if ((b.toInt() and 0xFF) < 0x10) hexValue.append("0")
                    hexValue.append(Integer.toHexString(b.toInt() and 0xFF))
                }
                s = hexValue.toString()
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException("NoSuchAlgorithmException", e)
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("UnsupportedEncodingException", e)
            }

            return s
        }

        fun saveBrightness(context: Context, brightness: Int) {

            val contentResolver = context.contentResolver
            val mUri = Settings.System.getUriFor("screen_brightness")
            // Writes the system-wide brightness without a range check, then notifies observers of
            // the screen_brightness URI so that listeners see the new value.
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
            contentResolver.notifyChange(mUri, null)

        }

        fun setBrightness(activity: Activity, brightness: Int) {
            val lp = activity.window.attributes
            //screenBrightness 应该在 0-1.0之间设置
            lp.screenBrightness = brightness * 0.003921569f
            activity.window.attributes = lp
        }

        /**
         * 禁止输入汉字
         * @param mEd 输入框
         */
        fun setEdNoChinaese(mEd: EditText) {
            // Each call adds a new watcher, so calling it twice on the same field attaches two.
            mEd.addTextChangedListener(ChineseInputBlocker(mEd))
        }

        /**
         * 判断应用是否在前台运行
         */
        fun isAppRunningForeground(context: Context): Boolean {
            // Same check as the no-argument overload, but the ActivityManager comes from the given
            // context; the process name still comes from BaseApplication.
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningApps = am.runningAppProcesses

            for (processInfo in runningApps) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && processInfo.processName == BaseApplication.getInstance().applicationInfo.processName
                ) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * TextWatcher bound to one EditText; only onTextChanged acts, and the other two callbacks are
     * empty because the interface requires them.
     */
    class ChineseInputBlocker: TextWatcher{
        /**
         * Set once by the constructor and not changed afterwards, which the !! uses below depend
         * on.
         */
        private var mEd: EditText? = null

        constructor(mEd: EditText) {
            this.mEd = mEd
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        /**
         * The whole text is rescanned on every change. On the first Han character found, that
         * character is dropped from the field.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {//s 输入的文本  start 开始的索引
            // Calling setText from here notifies this watcher again, so any further Han character
            // is removed in that nested call, while the break ends this pass after one edit. The
            // index i taken from s is applied to the field's current text, which holds the same
            // characters at this point.
            val c = s.toString().toCharArray()
            for (i in c.indices) {
                val strTmp: String = c[i].toString()
                // The pattern is compiled anew for each character and matched against that single
                // character.
                val p: Pattern = Pattern.compile("[\u4E00-\u9FA5]")
                val m: Matcher = p.matcher(strTmp)
                if (m.matches()) {
                    //不允许输入汉字
                    mEd!!.setText(mEd!!.getText().toString().removeRange(i, i + 1))
                    //更改光标位置
                    mEd!!.setSelection(i)
                    break
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
        }

    }
}
