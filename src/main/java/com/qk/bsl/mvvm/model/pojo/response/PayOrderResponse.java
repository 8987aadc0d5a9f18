/*
 * Holds the six signed values of a payment order, read-only through getters. They are all strings,
 * timestamp included, so they pass on unchanged.
 */
package com.qk.bsl.mvvm.model.pojo.response;

/**
 * A WeChat app-pay order as the server signs it, handed to the WeChat PayReq.
 */
public class PayOrderResponse {
    private String partnerid;
    private String prepayid;
    private String packages;
    private String noncestr;
    private String timestamp;
    /**
     * The signature covers the other values, so none of them may be altered before they are handed
     * on.
     */
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackages() {
        return packages;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
