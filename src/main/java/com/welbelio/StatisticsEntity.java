/*
 * Builds a usage-statistics record from an app key, module name, API name and a data string, and
 * serializes it to bytes. The constructor and setData check lengths and throw
 * InvalidParamException on bad input. toDatas then writes the three strings, the SDK version as
 * text, a four-byte millisecond field, a two-byte length and the data bytes, in that order.
 */
package com.welbelio;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.ErrorReporter;

public final class StatisticsEntity {
    private String appKey;

    private String apiName;

    private String moduleName;

    private String data;

    private Context context;

    public StatisticsEntity(Context context, String appkey, String moduleName, String apiName)
            throws InvalidParamException {
        // The API name must be 1 to 256 characters; null counts as empty.
        if (TextUtils.isEmpty(apiName) || apiName.length() > 256) {
            throw new InvalidParamException("无效的参数 - IllegalArgumentException");
        }
        // Only the application context is kept, so the entity does not hold on to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        this.appKey = appkey;
        this.moduleName = moduleName;
        this.apiName = apiName;
    }

    public final void setData(String data) throws InvalidParamException {
        // Data must be 1 to 65536 characters; until this succeeds the field stays null.
        if (TextUtils.isEmpty(data) || data.length() > 65536) {
            throw new InvalidParamException("无效的参数 - IllegalArgumentException");
        }
        this.data = data;
    }

    public final byte[] toDatas() {
        ByteArrayOutputStream bOut = null;
        // Starts empty, so any failure below returns a zero-length array rather than a partial
        // record.
        byte[] result = new byte[0];
        try {
            bOut = new ByteArrayOutputStream();

            ByteEncoder.writeString(bOut, appKey);

            ByteEncoder.writeString(bOut, moduleName);

            ByteEncoder.writeString(bOut, apiName);

            ByteEncoder.writeString(bOut, String.valueOf(DeviceInfo.getSdkVersion(context)));

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("SSS");
            simpleDateFormat.format(new Date());

            Calendar calendar = Calendar.getInstance();
            // The millisecond field runs from 0 to 999, so the two high bytes are always zero; for
            // example, 750 is written as 0, 0, 2, 238.
            int milliSec = calendar.get(Calendar.MILLISECOND);

            // 当前时间的毫秒部分，按大端顺序写入4个字节
            byte milliSec0 = (byte) ((milliSec >> 24) & 0xFF);
            byte milliSec1 = (byte) ((milliSec >> 16) & 0xFF);
            byte milliSec2 = (byte) ((milliSec >> 8) & 0xFF);
            byte milliSec3 = (byte) (milliSec & 0xFF);
            bOut.write(new byte[] { milliSec0, milliSec1, milliSec2, milliSec3 });

            byte[] logedatas;
            int kk;
            byte[] len;
            logedatas = ByteEncoder.toBytes(data);
            // Null or empty data gets a zero length.
            if (TextUtils.isEmpty(data)) {
                len = new byte[] { 0, 0 };
            } else {
                kk = logedatas.length;
                // The length is written big-endian over two bytes; for example, 300 bytes
                // gives 1 and 44.
                len = new byte[] { (byte) (kk / 256), (byte) (kk % 256) };
            }
            bOut.write(len);
            bOut.write(logedatas);
            result = bOut.toByteArray();
        } catch (Throwable throwable) {
            ErrorReporter.reportException(throwable, "StatisticsEntity", "toDatas");
        } finally {
            if (bOut != null) {
                try {
                    bOut.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
