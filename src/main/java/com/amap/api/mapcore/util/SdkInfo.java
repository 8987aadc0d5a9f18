/*
 * Holds an SDK's identity (key, product id, version, app id, scheme and package list) both as
 * plain fields and as BytesCodec-encoded copies annotated for serialisation. The Builder path
 * fills the plain fields and encodes each one in the private constructor. When only the encoded
 * fields are set, the getters decode them into the plain fields on first use and keep the result.
 * Equality is decided by a hash over key, productId, productVersion and sdkPackages.
 */
package com.amap.api.mapcore.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.HashCodeBuilder;
import unnamed.SerializedField;

@SdkInfoAnnotation(name = "a")
public class SdkInfo {

    private String productId;

    @SerializedField(name = "a2", type = 6)
    private String encodedVersion;
    @SerializedField(name = "a1", type = 6)
    private String encodedKey;
    @SerializedField(name = "a3", type = 6)
    private String encodedAppId;
    @SerializedField(name = "a4", type = 6)
    private String encodedPackages;
    @SerializedField(name = "a5", type = 6)
    private String encodedScheme;

    private String productVersion;
    private String key;
    private String appId;
    private String scheme;

    /**
     * Null until the Builder supplies it or getSdkPackages decodes it.
     */
    private String[] sdkPackages = null;

    public String getKey() {
        if (TextUtils.isEmpty(key) && !TextUtils.isEmpty(encodedKey)) {
            key = BytesCodec.decode(encodedKey);
        }
        return key;
    }

    public String getProductId() {
        return productId;
    }

    public String getVersion() {
        if (TextUtils.isEmpty(productVersion) && !TextUtils.isEmpty(encodedVersion)) {
            productVersion = BytesCodec.decode(encodedVersion);
        }
        return productVersion;
    }

    public String getAppId() {
        if (TextUtils.isEmpty(appId) && !TextUtils.isEmpty(encodedAppId)) {
            appId = BytesCodec.decode(encodedAppId);
        }
        return appId;
    }

    public String getScheme() {
        if(TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(encodedScheme)) {
            scheme = BytesCodec.decode(encodedScheme);
        }

        // Falls back to "standard", the same default the Builder uses.
        if(TextUtils.isEmpty(scheme))
            scheme = "standard";
        return scheme;
    }

    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;

        // Exact class match, so a subclass instance is never equal.
        if (!(SdkInfo.class == obj.getClass()))
            return false;
        SdkInfo sdk = (SdkInfo) obj;
        // Equality rests on hashCode alone.
        return (this.hashCode() == sdk.hashCode()) ? true : false;
    }

    public String[] getSdkPackages() {
        // Decodes and splits only when the cached array is null or empty and an encoded form
        // exists; the clone keeps callers from changing the cached array.
        if (sdkPackages == null || sdkPackages.length == 0) {
            if (!TextUtils.isEmpty(encodedPackages)) {
                String tempStr = BytesCodec.decode(encodedPackages);
                sdkPackages = splitPackages(tempStr);
            }
        }
        return sdkPackages.clone();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder tg = new HashCodeBuilder();

        // Reads only the plain fields, so an instance holding only encoded values hashes
        // differently until getKey, getVersion and getSdkPackages have run. HashCodeBuilder hashes
        // the array by content.
        tg.append(key).append(productId).append(productVersion).append(sdkPackages);

        return tg.toHashCode();
    }

    private SdkInfo() {

    }

    private String[] splitPackages(String packages) {
        String[] array = null;
        try {
            // joinPackages leaves a trailing ';', and String.split drops trailing empty strings,
            // so "a;b;" becomes ["a", "b"] and round-trips.
            array = packages.split(";");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return array;
    }

    private String joinPackages(String[] packages) {
        if (packages == null) {
            return null;
        }
        String packStr = null;
        try {
            StringBuilder sb = new StringBuilder();
            for (String pk : packages) {
                // Every package, including the last, is followed by ';'.
                sb.append(pk).append(";");
            }
            packStr = sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return packStr;
    }

    private SdkInfo(Builder builder) {
        this.productId = builder.productId;
        this.productVersion = builder.productVersion;
        this.key = builder.key;
        this.appId = builder.appId;
        this.scheme = builder.scheme;
        this.sdkPackages = builder.sdkPackages;
        // Encoding happens only here, so later changes to the plain fields do not reach the
        // encoded ones.
        this.encodedVersion = BytesCodec.encode(productVersion);
        this.encodedKey = BytesCodec.encode(key);
        this.encodedAppId = BytesCodec.encode(appId);
        String packStr = joinPackages(this.sdkPackages);
        this.encodedPackages = BytesCodec.encode(packStr);
        this.encodedScheme = BytesCodec.encode(scheme);
    }

    public static class Builder {
        private String productId;
        private String productVersion;
        private String key;
        private String appId;
        private boolean enabled = true;
        private String scheme = "standard";
        private String[] sdkPackages = null;

        public Builder(String key, String productId, String appId) {
            this.productId = productId;
            // The version defaults to the product id until setProductVersion replaces it.
            this.productVersion = productId;
            this.key = key;
            this.appId = appId;
        }

        public Builder setSdkPackages(String[] sdkPackages) {
            // The array is copied; passing null throws NullPointerException here.
            this.sdkPackages = sdkPackages.clone();
            return this;
        }

        public Builder setProductVersion(String productVersion) {
            this.productVersion = productVersion;
            return this;
        }

        public SdkInfo build() throws AMapException2 {
            // build refuses to create an instance without a package list.
            if (sdkPackages == null) {
                throw new AMapException2("sdk packages is null");
            }
            return new SdkInfo(this);
        }
    }

    /**
     * 获取编码后的加密参数
     */
    public static String encodeParams(String packageStr) {
        // Places the encoded package string under "a1" and turns the map into a query string
        // through LocalDbHelper.buildQuery.
        Map<String, String> params = new HashMap<String, String>();
        params.put("a1", BytesCodec.encode(packageStr));
        return LocalDbHelper.buildQuery(params);
    }

    public static String getFixedParam() {
        // Constant query fragment.
        return "a6=1";
    }
}
