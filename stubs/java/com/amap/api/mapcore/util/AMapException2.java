// Stand-in for the map SDK's obfuscated internal exception carrying an error message.
package com.amap.api.mapcore.util;

public class AMapException2 extends Exception {
    public AMapException2(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getErrorInfo() {
        return getMessage();
    }
}
