/*
 * Static helpers for checking and ordering module files tracked by MapFileInfo records.
 * matchesInstalled resolves a dex path through DexLoader and hands off to matchesEntry, which
 * looks up the stored record, requires its version field to equal the SDK product id, and then
 * compares the file's MD5 with the stored hash. compareVersions supplies the ordering that
 * sortByVersion uses. loadPublicKey parses an embedded certificate and returns its key, or null
 * after logging when parsing fails.
 */
package com.amap.api.mapcore.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;

import unnamed.ErrorLogger;

public class ModuleUtils {

    // Public key taken from the bundled X.509 certificate
    static PublicKey loadPublicKey() {
        PublicKey publicKey = null;
        ByteArrayInputStream in = null;
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            // StringDecoder turns the embedded text into the bytes that the certificate factory
            // parses.
            byte[] buffer = StringDecoder.decode("MIIDRzCCAi+gAwIBAgIEeuDbsDANBgkqhkiG9w0BAQsFADBTMQswCQYDVQQGEwJjbjELMAkGA1UECBMCYmoxCzAJBgNVBAcTAmJqMQ0wCwYDVQQKEwRvcGVuMQ4wDAYDVQQLEwVnYW9kZTELMAkGA1UEAxMCUWkwIBcNMTYwODAxMDE0ODMwWhgPMjA3MTA1MDUwMTQ4MzBaMFMxCzAJBgNVBAYTAmNuMQswCQYDVQQIEwJiajELMAkGA1UEBxMCYmoxDTALBgNVBAoTBG9wZW4xDjAMBgNVBAsTBWdhb2RlMQswCQYDVQQDEwJRaTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAKpL13mZm4q6AFP5csQE7130Lwq8m+HICy3rBARd9vbw5Cb1wFF96KdhC5P/aASlrPb+6MSyP1nE97p3ygKJWsgxExyvVuOvh1KUqOFuK15oY7JKTk6L4eLCbkBJZV2DLffpW0HGiRpmFG8LJR0sjNOoubSd5R/6XoBwyRglsyVHprjrK2qDRvT3Edgtfvxp4HnUzMsDD3CJRtgsaDw6ECyF7fhYKEz9I6OEEVsPlpbgzRmhSeFDL77/k1mhPve1ZyKGlPcxvSSdLSAlV0hzr5NKlujHll7BbouwDnr6l/0O44AzZ0V/ieft1iBkSLirnlm56uI/8jdh8ANrD1fW4ZUCAwEAAaMhMB8wHQYDVR0OBBYEFBzudtI5UKRvHGDV+VQRzItIj3PqMA0GCSqGSIb3DQEBCwUAA4IBAQBS2EGndgvIBnf7Ce4IhDbm7F5h4L+6TYGmT9acnQbEFY8oUoFblMDgg+cETT44jU/elwbJJVmKhj/WRQl+AdSALBAgDvxq1AcjlGg+c8H3pa2BWlrxNJP9MFLIEI5bA8m5og/Epjut50uemZ9ggoNmJeW0N/a6D8euhYJKOYngUQqDu6cwLj1Ec0ptwrNRbvRXXgzjfJMPE/ii4K/b8JZ+QN2d/bl7QEvKWBSzVueZifV659qAbMh6C9TCVstWWfV53Z3Vyt+duDNU5ed7aWao42Ppw4VHslrJW0V6BXDUhhzgXx28UWY78W7LmYGCtC8PfDId2+k4tPoTNPM6HHP5");
            in = new ByteArrayInputStream(buffer);
            X509Certificate current = (X509Certificate) factory.generateCertificate(in);
            publicKey = current.getPublicKey();
        } catch (Throwable e) {
            logError(e, "DyLoader", "init");
        } finally {
            try {
                closeQuietly(in);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return publicKey;
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    static void logError(Throwable e, String className, String methodName) {
        ErrorLogger.log(e, className, methodName);
    }

    // Orders the entries by descending dVersion
    static void sortByVersion(List<MapFileInfo> fileInfos) {
        // Swap-based selection: for each position i, any later entry with a higher dVersion is
        // swapped in. Example: for 1.2, 1.10, 1.9, with i=0, 1.10 wins and the list becomes 1.10,
        // 1.2, 1.9. Then with i=1, 1.9 beats 1.2, giving 1.10, 1.9, 1.2. Equal versions keep no
        // guaranteed order, and the list must support set.
        for (int i=0;i<fileInfos.size()-1;i++) {
            for (int j=i+1;j<fileInfos.size();j++){
                // Both entries are read again on every pass, so after a swap fileInfo1 is the
                // entry now held at i.
                MapFileInfo fileInfo1 = fileInfos.get(i);
                MapFileInfo fileInfo2 = fileInfos.get(j);
                if (compareVersions(fileInfo2.getDVersion(),fileInfo1.getDVersion())>0){
                    fileInfos.set(i,fileInfo2);
                    fileInfos.set(j,fileInfo1);
                }
            }
        }
    }

    static boolean matchesEntry(LocalDbHelper dbHelper, String filePath, String dexPath, SdkInfo sdkInfo) {
        MapFileInfo fileInfo = DexLoader.fileRecords.findRecord(dbHelper, filePath);
        if (fileInfo != null) {
            // A missing record or a version field that differs from the product id returns false
            // without hashing the file.
            if (sdkInfo.getProductId().equals(fileInfo.getVersion())) {
                return md5Matches(dexPath, fileInfo.getMd5());
            }
        }
        return false;
    }

    static boolean matchesInstalled(Context context, LocalDbHelper dbHelper, String filePath, SdkInfo sdkInfo) {
        String dexPath = DexLoader.getDexFilePath(context, filePath);
        return matchesEntry(dbHelper, filePath, dexPath, sdkInfo);
    }

    static boolean md5Matches(String path, String storedHash) {
        String actualHash = BytesEncoder.getFileMd5(path);
        // A null hash from getFileMd5 never matches, and a null storedHash makes equalsIgnoreCase
        // false. The case-insensitive check accepts hex digits in either case.
        return actualHash != null && actualHash.equalsIgnoreCase(storedHash);
    }

    // Compares dot-separated versions part by part: longer part first, then lexically
    public static int compareVersions(String version1, String version2) {
        try {
            String[] nums1 = version1.split("\\.");
            String[] nums2 = version2.split("\\.");
            int minLength = Math.min(nums1.length, nums2.length);
            int diff = 0;
            for (int i = 0; i < minLength; i++) {
                // Comparing lengths first orders parts without leading zeros numerically: "2.10"
                // vs "2.9" has equal first parts, then "10" is longer than "9", so diff is 1.
                diff = nums1[i].length() - nums2[i].length();
                if (diff != 0) {
                    break;
                }
                diff = nums1[i].compareTo(nums2[i]);
                if (diff != 0) {
                    break;
                }

            }
            // If every shared part is equal, the version with more parts is greater: "1.2.1" vs
            // "1.2" gives 1.
            diff = diff != 0 ? diff : nums1.length - nums2.length;
            return diff;
        } catch (Exception e) {
            // A null argument throws during split and ends up here. It is logged and -1 is
            // returned, so a null on either side yields -1.
            ErrorLogger.log(e, "Utils", "compareVersion");
        }
        return -1;
    }
}
