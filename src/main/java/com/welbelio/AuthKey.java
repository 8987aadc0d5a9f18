/*
 * Holds one access entry (key, name, secret, packages, channel) in two forms: plain fields filled
 * by SdkInfoBuilder, and ByteEncoder-encoded copies in columns a1 to a6. The builder path fills
 * both forms at once. An instance filled only from the columns starts with null plain fields, and
 * each getter decodes its column on first call and caches the result. Packages are kept as one
 * semicolon-joined string and split back into an array on read.
 */
package com.welbelio;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.Column;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * 接入内容信息类（key，名称，秘钥，包名，渠道）
 */
@Table(value = "a")
public class AuthKey {

    /**
     * api	{@link #getApiKey()}
     */
    @Column(type = 6, name = "a1")
    private String encodedApiKey;

    /**
     * secretKey	{@link #getSecretKey()}
     */
    @Column(type = 6, name = "a2")
    private String encodedSecretKey;

    /**
     * packages	{@link #getPackages()}
     */
    @Column(type = 6, name = "a4")
    private String encodedPackages;

    /**
     * channel	{@link #getChannel()}
     */
    @Column(type = 6, name = "a5")
    private String encodedChannel;

    /**
     * enabled	{@link #isEnabled()}
     */
    @Column(type = 2, name = "a6")
    private int enabled = 1;

    /**
     * 服务的key
     */
    private String apiKey;
    /**
     * 服务的name
     */
    private String name;
    /**
     * 渠道
     */
    private String channel;
    /**
     * 秘钥
     */
    private String secretKey;
    /**
     * 配置的包名
     */
    private String[] packages = null;
    /**
     * 服务类名
     */
    private String serviceName;

    /**
     * Leaves every plain field null and enabled at 1, so such an instance gets its values only
     * from the encoded columns through the lazy getters.
     */
    private AuthKey() {

    }

    /**
     * SdkInfo
     *
     * @param builder SdkInfoBuilder
     */
    private AuthKey(SdkInfoBuilder builder) {
        name = builder.name;
        secretKey = builder.secretKey;
        apiKey = builder.apiKey;
        serviceName = builder.serviceName;
        // Kept as an int, 1 for true and 0 for false; isEnabled and defaultParams both treat
        // exactly 1 as enabled.
        enabled = builder.enabled ? 1 : 0;
        channel = builder.channel;
        packages = builder.packages;
        encodedSecretKey = ByteEncoder.encode(secretKey);
        encodedApiKey = ByteEncoder.encode(apiKey);
        ByteEncoder.encode(serviceName);
        // Packages are joined first, e.g. {"a","b"} becomes "a;b;", and that single string is what
        // is encoded into column a4.
        encodedPackages = ByteEncoder.encode(joinPackages(packages));
        encodedChannel = ByteEncoder.encode(channel);
    }

    /**
     * 关联apiKey的查询。
     *
     * @param apiKey key主键
     * @return 查询条件
     */
    public static String buildApiKeyQuery(final String apiKey) {
        // The key is encoded the same way the constructor fills encodedApiKey, so the condition is
        // matched against the stored a1 value, not the plain key.
        final Map<String, String> subquery = new HashMap();
        subquery.put("a1", ByteEncoder.encode(apiKey));
        return RecordDao.buildQuery(subquery);
    }

    /**
     * 把字符串数组转换成分号分割的字符串
     *
     * @param packages String[]数组
     * @return 字符串
     */
    private static String joinPackages(final String[] packages) {
        // Returns null for a null array; otherwise every entry gets a trailing semicolon, so
        // {"a","b"} yields "a;b;" and an empty array yields an empty string.
        String temp = null;
        if (packages == null) {
            return temp;
        }
        try {
            final StringBuilder sb = new StringBuilder();
            for (final String pg : packages) {
                sb.append(pg).append(";");
            }
            temp = sb.toString();
        } catch (final Throwable e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * 把分号分割的字符串转换成String数组
     *
     * @param packages 字符串
     * @return String[]数组
     */
    private static String[] splitPackages(final String packages) {
        // String.split drops trailing empty strings, so "a;b;" gives back {"a","b"}; a null input
        // throws inside the try and null is returned.
        String[] temp = null;
        try {
            temp = packages.split(";");
        } catch (final Throwable e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * 已启用模块的查询条件
     *
     * @return 查询条件
     */
    public static String defaultParams() {
        // Matches column a6 against 1, the value the constructor and setEnabled store for an
        // enabled entry.
        return "a6=1";
    }

    /**
     * 模块秘钥生成器
     *
     */
    public static final class SdkInfoBuilder {

        /**
         * 服务的key
         */
        private String apiKey;
        /**
         * 服务的name
         */
        private String name;
        /**
         * 秘钥
         */
        private String secretKey;
        /**
         * 服务类名
         */
        private String serviceName;
        /**
         * 是否启用，默认启用
         */
        private boolean enabled = true;
        /**
         * 渠道，默认standard
         */
        private String channel = "standard";
        /**
         * 接入的包名
         */
        private String[] packages = null;

        /**
         * SdkInfo
         *
         * @param apiKey      服务的key
         * @param name        服务的name
         * @param authName 服务类名
         */
        public SdkInfoBuilder(final String apiKey, final String name,
                              final String authName) {
            this.name = name;
            // The secret defaults to the name until setSecretKey replaces it.
            this.secretKey = name;
            this.serviceName = authName;
            this.apiKey = apiKey;
        }

        /**
         * SdkInfoBuilder
         *
         * @param secretKey 秘钥
         * @return 模块秘钥生成器
         */
        public final SdkInfoBuilder setSecretKey(final String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        /**
         * SdkInfoBuilder
         *
         * @param packages 接入的包名
         * @return 模块秘钥生成器
         */
        public final SdkInfoBuilder setPackages(final String[] packages) {
            // Clones the array so later changes to the caller's array do not reach the built
            // AuthKey; a null argument fails on the clone.
            this.packages = packages.clone();
            return this;
        }

        /**
         * 创建AuthKey
         *
         * @return AuthKey
         * @throws InvalidParamException 参数异常
         */
        public final AuthKey build() throws InvalidParamException {
            // setPackages must be called before build, because the constructor joins and encodes
            // the package list.
            if (packages == null) {
                throw new InvalidParamException("sdk packages is null");
            }
            return new AuthKey(this);
        }

    }

    /**
     * 获取服务Key
     *
     * @return 服务Key
     */
    public final String getApiKey() {
        // The decoded key is cached in apiKey, so decoding happens only while the plain value is
        // empty; if both forms are empty the empty plain value is returned.
        if (TextUtils.isEmpty(apiKey)) {
            if (!TextUtils.isEmpty(encodedApiKey)) {
                apiKey = ByteEncoder.decode(encodedApiKey);
            }
        }
        return apiKey;
    }

    /**
     * 获取名称
     *
     * @return 服务名称
     */
    public final String getName() {
        return name;
    }

    /**
     * 设置模块是否启用
     *
     * @param enabled enabled
     */
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled ? 1 : 0;
    }

    /**
     * 获取秘钥
     *
     * @return 秘钥
     */
    public final String getSecretKey() {
        if (TextUtils.isEmpty(secretKey)) {
            if (!TextUtils.isEmpty(encodedSecretKey)) {
                secretKey = ByteEncoder.decode(encodedSecretKey);
            }
        }
        return secretKey;
    }

    /**
     * 获取分类
     *
     * @return 分类
     */
    public final String getChannel() {
        // Same lazy decode as getApiKey, plus a fallback: when neither form holds a value,
        // "standard" (the builder's default) is assigned and cached.
        if (TextUtils.isEmpty(channel)) {
            if (!TextUtils.isEmpty(encodedChannel)) {
                channel = ByteEncoder.decode(encodedChannel);
            }
        }
        if (TextUtils.isEmpty(channel)) {
            channel = "standard";
        }
        return channel;
    }

    /**
     * 模块是否启用
     *
     * @return 可用
     */
    public final boolean isEnabled() {
        // Any stored value other than 1, including 0, reads as disabled.
        return enabled == 1;
    }

    /**
     * 按hashCode比较是否相等
     *
     * @return true 表示相等，否则不等
     */
    @Override
    public boolean equals(final Object object) {
        // Two distinct AuthKey objects are equal when their hashCode values match, so equality
        // follows the four fields hashCode uses; the exact class comparison rejects subclasses and
        // other types.
        boolean result;
        if (object == null) {
            result = false;
        } else {
            if (object == this) {
                result = true;
            } else {
                final Class objClass = object.getClass();
                if (AuthKey.class == objClass) {
                    final AuthKey key = (AuthKey) object;
                    result = (this.hashCode() == key.hashCode());
                } else {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * 获取目标包名
     *
     * @return 目标包名
     */
    public final String[] getPackages() {
        // Decodes and splits column a4 when the plain array is null or empty, caches it, and
        // returns a copy so callers cannot change the stored array.
        if (packages == null || packages.length == 0) {
            if (!TextUtils.isEmpty(encodedPackages)) {
                packages = splitPackages(ByteEncoder.decode(encodedPackages));
            }
        }
        return packages.clone();
    }

    /**
     * @return hashCode
     */
    @Override
    public int hashCode() {
        // Reads the plain fields directly, not through the getters, so for a column-filled
        // instance the result depends on which getters have already decoded; channel, serviceName
        // and enabled are not included.
        final HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(apiKey);
        builder.append(name);
        builder.append(secretKey);
        builder.append(packages);
        return builder.build();
    }

}
