/*
 * Helpers for loading plugin modules: reading a public key from an embedded certificate, ordering
 * plugin file records by dynamic version, and checking a stored file record against an AuthKey and
 * a signature. verifyModule finds the record through FileManager.RecordQuery, compares versions,
 * then passes the hash check to checkHash. sortByVersion relies on compareVersion for its
 * ordering. Failures are reported or printed and become null, -1 or false rather than being
 * thrown.
 */
package com.welbelio;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

import unnamed.ExceptionReporter;

/**
 * 插件加载相关的工具方法
 */
public final class LoaderUtils {

    static PublicKey loadPublicKey() {
        ByteArrayInputStream inputStream = null;
        try {
            // Parses the Base64 text below as an X.509 certificate and returns only its public
            // key; any failure is reported and the method returns null, so callers must check for
            // null.
            final CertificateFactory factory = CertificateFactory.getInstance("X.509");
            byte[] key = Base64Utils.decode("MIIDRzCCAi+gAwIBAgIEeuDbsDANBgkqhkiG9w0BAQsFADBTMQswCQYDVQQGEwJjbjELMAkGA1UECBMCYmoxCzAJBgNVBAcTAmJqMQ0wCwYDVQQKEwRvcGVuMQ4wDAYDVQQLEwVnYW9kZTELMAkGA1UEAxMCUWkwIBcNMTYwODAxMDE0ODMwWhgPMjA3MTA1MDUwMTQ4MzBaMFMxCzAJBgNVBAYTAmNuMQswCQYDVQQIEwJiajELMAkGA1UEBxMCYmoxDTALBgNVBAoTBG9wZW4xDjAMBgNVBAsTBWdhb2RlMQswCQYDVQQDEwJRaTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAKpL13mZm4q6AFP5csQE7130Lwq8m+HICy3rBARd9vbw5Cb1wFF96KdhC5P/aASlrPb+6MSyP1nE97p3ygKJWsgxExyvVuOvh1KUqOFuK15oY7JKTk6L4eLCbkBJZV2DLffpW0HGiRpmFG8LJR0sjNOoubSd5R/6XoBwyRglsyVHprjrK2qDRvT3Edgtfvxp4HnUzMsDD3CJRtgsaDw6ECyF7fhYKEz9I6OEEVsPlpbgzRmhSeFDL77/k1mhPve1ZyKGlPcxvSSdLSAlV0hzr5NKlujHll7BbouwDnr6l/0O44AzZ0V/ieft1iBkSLirnlm56uI/8jdh8ANrD1fW4ZUCAwEAAaMhMB8wHQYDVR0OBBYEFBzudtI5UKRvHGDV+VQRzItIj3PqMA0GCSqGSIb3DQEBCwUAA4IBAQBS2EGndgvIBnf7Ce4IhDbm7F5h4L+6TYGmT9acnQbEFY8oUoFblMDgg+cETT44jU/elwbJJVmKhj/WRQl+AdSALBAgDvxq1AcjlGg+c8H3pa2BWlrxNJP9MFLIEI5bA8m5og/Epjut50uemZ9ggoNmJeW0N/a6D8euhYJKOYngUQqDu6cwLj1Ec0ptwrNRbvRXXgzjfJMPE/ii4K/b8JZ+QN2d/bl7QEvKWBSzVueZifV659qAbMh6C9TCVstWWfV53Z3Vyt+duDNU5ed7aWao42Ppw4VHslrJW0V6BXDUhhzgXx28UWY78W7LmYGCtC8PfDId2+k4tPoTNPM6HHP5");
            inputStream = new ByteArrayInputStream(key);
            final X509Certificate pubKeyCert =
                    (X509Certificate) factory.generateCertificate(inputStream);
            return pubKeyCert.getPublicKey();
        } catch (Throwable e) {
            ExceptionReporter.report(e, "DyLoader", "init");
        } finally {
            try {
                // Runs in finally so the stream is closed on both success and failure; a null
                // stream left by an early failure is skipped by closeQuietly.
                closeQuietly(inputStream);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 关闭流
     *
     * @param closeable InputStream
     */
    static void closeQuietly(final Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 版本由大到小排序
     *
     * @param list List<PluginFileInfo>
     */
    static void sortByVersion(final List<PluginFileInfo> list) {
        // Compares each position i with every later j and swaps when the later version is greater,
        // leaving the highest dynamic version first; e.g. 1.2, 1.10, 1.9 ends as 1.10, 1.9, 1.2.
        // header and temp are re-read on each pass because a swap changes what sits at i.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                final PluginFileInfo header = list.get(i);
                final PluginFileInfo temp = list.get(j);
                final String oldVersion = header.getDynamicVersion();
                final String newVersion = temp.getDynamicVersion();
                //前面版本小则交换
                int value = compareVersion(newVersion, oldVersion);
                if (value > 0) {
                    list.set(i, temp);
                    list.set(j, header);
                }
            }
        }
    }

    /**
     * 验证模块完整性
     *
     * @param dao       RecordDao
     * @param file      待验证的文件
     * @param signature 签名
     * @param versions  版本信息
     * @return true 表示验证通过
     */
    static boolean verifyModule(final RecordDao dao, final String file,
                                final String signature, final AuthKey versions) {
        //验证文件
        final PluginFileInfo fileInfo = FileManager.RecordQuery.findFirst(dao, file);
        // The AuthKey's name is compared with the record's version column, and the signature is
        // checked only on an exact match; a missing record or a mismatch gives false.
        if (fileInfo != null) {
            //验证接入版本
            final String currentVersion = versions.getName();
            final String database = fileInfo.getVersion();
            if (currentVersion.equals(database)) {
                //验证签名
                return checkHash(signature, fileInfo.getMd5());
            }
        }
        return false;
    }

    /**
     * 检验文件的散列和md5散列值是否匹配
     *
     * @param signature 文件md5
     * @param md5       原文件md5
     * @return true表示匹配，否则表示不匹配
     */
    static boolean checkHash(final String signature, final String md5) {
        //验证文件
        final String signMd5 = Base64Encoder.decode(signature);
        // The signature is Base64-decoded and compared case-insensitively with the stored md5, so
        // "ABC1" matches "abc1"; a null decode result counts as a mismatch.
        if (signMd5 != null && signMd5.equalsIgnoreCase(md5)) {
            return true;
        }
        return false;
    }

    /**
     * 对比两个版本号 versionA>versionB 返回值为>0
     * <p>
     * <p>1.同样的长度直接对比字符串大小（"4.20.3" > "4.3.99"）
     * <p>2.返回值是int型的，如果你不是用来排序的话。没有意义
     *
     * @param versionA 版本A
     * @param versionB 版本B
     * @return 差值
     */
    public static int compareVersion(final String versionA, final String versionB) {
        try {
            // Segments are compared first by length and then as strings, which orders same-length
            // numeric segments correctly: for "4.20.3" vs "4.3.99", "20" is longer than "3", so 1
            // is returned. When all shared segments match, the version with more segments is
            // greater, e.g. "1.2.0" over "1.2".
            final String[] vA = versionA.split("\\.");
            final String[] vB = versionB.split("\\.");
            int result = 0;
            final int size = Math.min(vA.length, vB.length);
            for (int i = 0; i < size; i++) {
                result = vA[i].length() - vB[i].length();
                if (result != 0) {
                    return result;
                }
                result = vA[i].compareTo(vB[i]);
                if (result != 0) {
                    return result;
                }
            }
            return vA.length - vB.length;
        } catch (final Exception e) {
            // A null argument makes split throw, so the error is reported and -1 is returned,
            // which sortByVersion treats as not greater.
            ExceptionReporter.report(e, "Utils", "compareVersion");
        }
        return -1;
    }
}
