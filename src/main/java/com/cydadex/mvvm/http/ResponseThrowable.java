/*
 * Carries a request failure with its numeric code; the message is both the public responseMessage
 * and getMessage(), and the underlying error stays as getCause().
 */
package com.cydadex.mvvm.http;

/**
 * Any failure of a request (network, HTTP status, unreadable reply), as RxUtils.exceptionTransformer
 * hands it to the error consumers.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String responseMessage;

    public ResponseThrowable(Throwable cause, int code, String responseMessage) {
        super(responseMessage, cause);
        this.code = code;
        this.responseMessage = responseMessage;
    }
}
