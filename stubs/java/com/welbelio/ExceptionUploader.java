// Stand-in for the location SDK's obfuscated exception uploader: keeps its upload settings.
package com.welbelio;

public class ExceptionUploader {
    static volatile int fileNum;
    static volatile boolean ignoreUpload;

    public static void configure(int uploadFileNum, boolean ignore) {
        fileNum = uploadFileNum;
        ignoreUpload = ignore;
    }
}
