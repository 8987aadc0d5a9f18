// Stand-in for the location SDK's obfuscated invalid-parameter exception.
package com.welbelio;

public class InvalidParamException extends Exception {
    public InvalidParamException(String message) {
        super(message);
    }
}
