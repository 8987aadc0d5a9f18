/*
 * Gathers device, network, app and location-hint strings, packs them into a length-prefixed byte
 * record, compresses it and encrypts it under a public key from ByteEncoder; it also builds a
 * Base64 code from the device id and produces Base64 blobs sealed with a fresh AES key.
 * getGZipXInfo fills an XInfo and hands it to encodeDeviceInfo, which uses writeString for every
 * field. decryptToString and decryptQuietly both go through decryptBytes, which calls
 * encryptKeyAndData. Every public entry point except encryptKeyAndData catches Throwable and
 * returns null or "" instead of throwing.
 */
package com.welbelio;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import unnamed.ExceptionReporter;

public final class ClientInfo {
    public static String getTimestamp() {
        String str = null;
        try {
            // The millisecond count always has more than two digits, so the substring indexes
            // below stay in range; for example "9876" becomes "9816".
            str = String.valueOf(System.currentTimeMillis());
            int length = str.length();
            // The second-to-last digit is replaced with '1'.
            str = str.substring(0, length - 2) + "1" + str.substring(length - 1);
        } catch (Throwable th) {
            ExceptionReporter.report(th, "CInfo", "getTS");
        }
        return str;
    }

    public static String getSCode(Context context, String str, String str2) {
        try {
            // Drops the last three characters of str, so "1234567" yields "1234"; a str shorter
            // than three characters throws, and the catch below returns null.
            String substring = str.substring(0, str.length() - 3);
            return Base64Encoder.encode(DeviceInfo2.getDeviceId(context) + ":" + substring + ":" + str2);
        } catch (Throwable th) {
            ExceptionReporter.report(th, "CInfo", "Scode");
            return null;
        }
    }

    /**
     * Writes one field as a length byte followed by its bytes. The length is the byte count cast
     * to a signed byte, so counts from 128 to 254 come out negative and any count of 255 or more
     * gives -1. Null and empty strings both become a zero length with no body, so the reader
     * cannot tell them apart.
     */
    private static void writeString(ByteArrayOutputStream byteArrayOutputStream, String s) {
        if (!TextUtils.isEmpty(s)) {
            ByteEncoder.writeField(byteArrayOutputStream, s.getBytes().length > 255 ? (byte) -1 : (byte) s.getBytes().length, ByteEncoder.toBytes(s));
            return;
        }
        ByteEncoder.writeField(byteArrayOutputStream, (byte) 0, new byte[0]);
    }

    public static byte[] getGZipXInfo(Context paramContext)
    {
        try
        {
            XInfo localDeviceInfo = new XInfo();
            localDeviceInfo.imei = DeviceInfo.getImei(paramContext);
            localDeviceInfo.imsi = DeviceInfo.getImsi(paramContext);
            // A null SSID is stored as "" so the field is still written. It then encodes with a
            // zero length, like any other empty field.
            String str1 = DeviceInfo.getSsid(paramContext);
            String str2 = "";
            if (str1 != null) {
                str2 = str1;
            }
            localDeviceInfo.ssid = str2;
            localDeviceInfo.androidId = DeviceInfo2.getAndroidId(paramContext);
            localDeviceInfo.deviceModel = Build.MODEL;
            localDeviceInfo.manufacturer = Build.MANUFACTURER;
            localDeviceInfo.device = Build.DEVICE;
            localDeviceInfo.macAddress = DeviceInfo2.getMacAddress(paramContext);
            localDeviceInfo.model = DeviceInfo2.getModel(paramContext);
            localDeviceInfo.sdkVersion = (Build.VERSION.SDK_INT + "");
            localDeviceInfo.networkType = DeviceInfo.getNetworkType(paramContext);
            localDeviceInfo.carrier = DeviceInfo.getCarrier(paramContext);
            localDeviceInfo.screenWidth = (DeviceInfo.getScreenWidth(paramContext) + "");
            localDeviceInfo.screenHeight = (DeviceInfo.getScreenHeight(paramContext) + "");
            localDeviceInfo.appVersion = DeviceInfo.getAppVersion(paramContext);
            localDeviceInfo.appName = DeviceInfo.getAppName(paramContext);
            localDeviceInfo.packageName = DeviceInfo.getPackageName(paramContext);
            localDeviceInfo.language = DeviceInfo.getLanguage(paramContext);
            // The array must have at least two entries; a shorter one throws, and the catch
            // returns null.
            String[] arrayOfString = DeviceInfo.getLocationHints(paramContext);
            localDeviceInfo.latitudeHint = arrayOfString[0];
            localDeviceInfo.longitudeHint = arrayOfString[1];
            byte[] arrayOfByte = encodeDeviceInfo(localDeviceInfo);
            return arrayOfByte;
        }
        catch (Throwable localThrowable)
        {
            ExceptionReporter.report(localThrowable, "CInfo", "getGZipXInfo");
        }
        return null;
    }

    /**
     * Fields are written in a fixed order, and that order is the record layout. Moving or adding a
     * writeString call changes what any reader of the record must expect.
     */
    private static byte[] encodeDeviceInfo(XInfo deviceInfo)
    {
        ByteArrayOutputStream localByteArrayOutputStream = null;
        PublicKey localPublicKey;
        byte[] arrayOfByte3 = null;
        byte[] arrayOfByte2;
        byte[] arrayOfByte1;

        try
        {
            localByteArrayOutputStream = new ByteArrayOutputStream();
            writeString(localByteArrayOutputStream, deviceInfo.imei);
            writeString(localByteArrayOutputStream, deviceInfo.imsi);
            writeString(localByteArrayOutputStream, deviceInfo.ssid);
            writeString(localByteArrayOutputStream, deviceInfo.androidId);
            writeString(localByteArrayOutputStream, deviceInfo.deviceModel);
            writeString(localByteArrayOutputStream, deviceInfo.manufacturer);
            writeString(localByteArrayOutputStream, deviceInfo.device);
            writeString(localByteArrayOutputStream, deviceInfo.macAddress);
            writeString(localByteArrayOutputStream, deviceInfo.model);
            writeString(localByteArrayOutputStream, deviceInfo.sdkVersion);
            writeString(localByteArrayOutputStream, deviceInfo.networkType);
            writeString(localByteArrayOutputStream, deviceInfo.carrier);
            writeString(localByteArrayOutputStream, deviceInfo.screenWidth);
            writeString(localByteArrayOutputStream, deviceInfo.screenHeight);
            writeString(localByteArrayOutputStream, deviceInfo.appVersion);
            writeString(localByteArrayOutputStream, deviceInfo.appName);
            writeString(localByteArrayOutputStream, deviceInfo.packageName);
            writeString(localByteArrayOutputStream, deviceInfo.language);
            writeString(localByteArrayOutputStream, deviceInfo.latitudeHint);
            writeString(localByteArrayOutputStream, deviceInfo.longitudeHint);
            // Compression runs before encryption, so the 117-byte split below counts compressed
            // bytes.
            arrayOfByte2 = ByteEncoder.compress(localByteArrayOutputStream.toByteArray());
            localPublicKey = ByteEncoder.getPublicKey();
            // Only the first 117 bytes go through the public key; the rest is appended unchanged.
            if (arrayOfByte2.length > 117)
            {
                arrayOfByte1 = new byte[117];
                System.arraycopy(arrayOfByte2, 0, arrayOfByte1, 0, 117);
                arrayOfByte1 = Base64Utils.encryptWithPublicKey(arrayOfByte1, localPublicKey);
                // The code copies 128 bytes from the encrypted block, so encryptWithPublicKey must
                // return at least that many. For example, 200 compressed bytes become 128
                // encrypted bytes plus 83 plain ones, 211 in all, and the output is always 11
                // bytes longer than the input.
                arrayOfByte3 = new byte[arrayOfByte2.length + 128 - 117];
                System.arraycopy(arrayOfByte1, 0, arrayOfByte3, 0, 128);
                System.arraycopy(arrayOfByte2, 117, arrayOfByte3, 128, arrayOfByte2.length - 117);
            }
            else
            {
                arrayOfByte3 = Base64Utils.encryptWithPublicKey(arrayOfByte2, localPublicKey);
            }
        }
        catch (Throwable arrayOfByte)
        {
            try
            {
                ExceptionReporter.report(arrayOfByte, "CInfo", "InitXInfo");
            }
            finally
            {
                // On failure the stream is closed here and null is returned. The success path
                // closes it separately below.
                if (localByteArrayOutputStream != null) {
                    try
                    {
                        localByteArrayOutputStream.close();
                    }
                    catch (Throwable localThrowable2)
                    {
                        localThrowable2.printStackTrace();
                    }
                }
            }
            return null;
        }
        try {
            localByteArrayOutputStream.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return arrayOfByte3;
    }

    // Returns the public-key-encrypted AES key followed by the data encrypted with that key.
    public static byte[] encryptKeyAndData(byte[] data) throws CertificateException, InvalidKeySpecException
            , NoSuchAlgorithmException, NullPointerException, IOException, InvalidKeyException, NoSuchPaddingException
            , IllegalBlockSizeException, BadPaddingException {
            // A new 256-bit AES key is made on each call, so two calls on the same data give
            // different output.
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            if (keyGenerator == null) {
                return null;
            }
            keyGenerator.init(256);
            byte[] aesKey = keyGenerator.generateKey().getEncoded();
            PublicKey publicKey = ByteEncoder.getPublicKey();
            // Without a public key the method returns null rather than throwing.
            if (publicKey == null) {
                return null;
            }

            byte[] encryptedAesKey = Base64Utils.encryptWithPublicKey(aesKey, publicKey);
            byte[] encryptedData = Base64Utils.encryptWithKey(aesKey, data);

            // The reader must know how long the encrypted key is, because there is no length
            // marker between the two parts.
            byte[] result = new byte[encryptedAesKey.length + encryptedData.length];
            System.arraycopy(encryptedAesKey, 0, result, 0, encryptedAesKey.length);
            System.arraycopy(encryptedData, 0, result, encryptedAesKey.length, encryptedData.length);
            return result;
    }

    /**
     * Returns "" on any failure after passing the error to ExceptionReporter. It follows the same
     * path as decryptQuietly.
     */
    public static String decryptToString(byte[] data) {
        try {
            return decryptBytes(data);
        } catch (Throwable e) {
            ExceptionReporter.report(e, "CInfo", "AESData");
            return "";
        }
    }

    /**
     * Same as decryptToString, but the error is only printed to the stack trace and never
     * reported.
     */
    public static String decryptQuietly(byte[] data) {
        try {
            return decryptBytes(data);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Seals the input with encryptKeyAndData, compresses the result and Base64-encodes it. A null
     * from compress gives "".
     */
    private static String decryptBytes(byte[] data) throws InvalidKeyException, IOException, InvalidKeySpecException, NoSuchPaddingException, NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, CertificateException {
        byte[] bytes = encryptKeyAndData(data);
        bytes = ByteEncoder.compress(bytes);
        if (bytes != null) {
            return Base64Utils.encode(bytes);
        }

        return "";
    }

    /**
     * Plain holder for the collected strings. The order they are written in is set by
     * encodeDeviceInfo, not by the order declared here.
     */
    private static final class XInfo {
        String appName;
        String androidId;
        String appVersion;
        String carrier;
        String deviceModel;
        String device;
        String imei;
        String imsi;
        String language;
        String latitudeHint;
        String longitudeHint;
        String macAddress;
        String manufacturer;
        String model;
        String networkType;
        String packageName;
        String screenHeight;
        String screenWidth;
        String sdkVersion;
        String ssid;

        private XInfo() {
        }
    }
}
