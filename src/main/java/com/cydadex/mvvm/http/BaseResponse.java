/*
 * Holds one server reply, filled through its setters, and isOk tells success from failure by the
 * code alone.
 */
package com.cydadex.mvvm.http;

/**
 * The server's reply: {code, message, data}. 10001 is success, 41000 asks the user to log in again.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * An unset code is 0, so a reply without a code never counts as success.
     */
    public boolean isOk() {
        return code == 10001;
    }
}
