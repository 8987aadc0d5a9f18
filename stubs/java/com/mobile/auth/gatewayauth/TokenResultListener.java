/*
 * Stand-in for the one-tap sign-in SDK's token callback (sign-in services are not rebuilt).
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    /** The carrier's token for this device's number, for the app's server to log in with. */
    void onTokenSuccess(String token);

    void onTokenFailed(String message);
}
