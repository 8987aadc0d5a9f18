// Stand-in for the map SDK's obfuscated protocol (request/parse) exception.
package com.amap.api.mapcore.util;

public class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getErrorInfo() {
        return getMessage();
    }
}
