/*
 * Validates a statistics event and serializes it into a byte record. The record holds the SDK
 * name, SDK version, event name and device state, each written with BytesCodec.writeString. Then
 * come four big-endian bytes holding the current millisecond, a two-byte big-endian payload
 * length, and the payload bytes. setPayload must be called before toBytes for the payload fields
 * to carry data.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.ErrorReporter;

public class StatisticsEntity {
    private Context context;
    private String sdkName;
    private String sdkVersion;
    private String eventName;
    private String payload;

    /**
     * Rejects an empty event name or one longer than 256 characters. It keeps only the application
     * context of the given one.
     */
    public StatisticsEntity(Context context, String sdkName, String sdkVersion, String eventName) throws AMapException2 {
        if (TextUtils.isEmpty(eventName) || eventName.length() > 256) {
            throw new AMapException2("无效的参数 - IllegalArgumentException");
        }
        this.context = context.getApplicationContext();
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.eventName = eventName;
    }

    public void setPayload(String payload) throws AMapException2 {
        if (TextUtils.isEmpty(payload) || payload.length() > 65536) {
            throw new AMapException2("无效的参数 - IllegalArgumentException");
        }
        this.payload = payload;
    }

    // Two-byte big-endian length of the string.
    public byte[] encodeLength(String data) {
        if (TextUtils.isEmpty(data)) return new byte[]{0, 0};
        // The length is counted in encoded bytes, not characters. For example, 300 bytes gives h =
        // 1 and l = 44, so the result is {1, 44}. Lengths of 65536 or more do not fit in two
        // bytes.
        int length = BytesCodec.getBytes(data).length;
        int h = length / 256;
        int l = length % 256;
        return new byte[]{(byte) h, (byte) l};
    }

    /**
     * Any failure during writing is reported, and the method returns an empty array, because value
     * is assigned only after every write has succeeded.
     */
    public byte[] toBytes() {
        byte[] value = new byte[0];
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            BytesCodec.writeString(baos, sdkName);
            BytesCodec.writeString(baos, sdkVersion);
            BytesCodec.writeString(baos, eventName);
            BytesCodec.writeString(baos, String.valueOf(DeviceInfo.getDeviceState(context)));
            SimpleDateFormat df = new SimpleDateFormat("SSS");
            String dateFormat = df.format(new Date());
            baos.write(intToBytes(Calendar.getInstance().get(Calendar.MILLISECOND)));
            baos.write(encodeLength(payload));
            baos.write(BytesCodec.getBytes(payload));
            value = baos.toByteArray();
        } catch (Throwable e) {
            ErrorReporter.report(e, "StatisticsEntity", "toDatas");
        } finally {
            try {
                if (baos != null) baos.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * Big-endian order: 0x01020304 gives {1, 2, 3, 4}. A millisecond value from 0 to 999 leaves
     * the first two bytes at 0.
     */
    public byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        src[0] = (byte) ((value >> 24) & 0xFF);
        src[1] = (byte) ((value >> 16) & 0xFF);
        src[2] = (byte) ((value >> 8) & 0xFF);
        src[3] = (byte) (value & 0xFF);
        return src;
    }

}
