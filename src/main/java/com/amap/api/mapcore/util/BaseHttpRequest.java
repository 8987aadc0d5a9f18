/*
 * Describes an HTTP request whose subclasses supply the base URL, parameters, headers and optional
 * entity bytes. getUrl and getBody together decide where the parameters go. With a non-empty
 * entity, the parameters become a query string and the entity is the body. Otherwise the URL stays
 * bare and the encoded parameters become the body. Timeouts default to 20000 and the proxy to
 * null, each changeable through its final setter.
 */
package com.amap.api.mapcore.util;

import android.text.TextUtils;

import java.net.Proxy;
import java.util.Map;

/**
 * 网络请求类
 */
public abstract class BaseHttpRequest {

	// 连接超时
	int connectTimeout = 20000;
	// 读取数据超时
	int readTimeout = 20000;
	// 代理地址
	Proxy proxy = null;

	// 获取请求地址 ，用于子类覆写
	public abstract String getBaseUrl();

	// 获取请求参数键值对 ，用于子类覆写
	public abstract Map<String, String> getParams();

	// 获取请求头参数键值对 ，用于子类覆写
	public abstract Map<String, String> getHeaders();

	// 获取请求参数字节数 ， 用于子类覆写
	public byte[] getEntityBytes() {
		return null;
	}

	// 获取请求地址 ，有实体时参数附在地址上
	String getUrl() {
		byte[] entityBytes = getEntityBytes();
		if (entityBytes != null && entityBytes.length != 0) {
			Map<String, String> params = getParams();

			// With an entity but a null parameter map, the bare base URL is returned, so no
			// trailing question mark appears.
			if (params == null)
				return getBaseUrl();

			String paramString = ParamsEncoder.encode(params);
			return new StringBuffer().append(getBaseUrl()).append("?").append(paramString).toString();
		} else {
			return getBaseUrl();
		}
	}

	// 获取请求参数字节数，实体优先
	byte[] getBody() {
		byte[] data = getEntityBytes();
		if (data == null || data.length == 0) {
			String paramString = ParamsEncoder.encode(getParams());
			// If the parameters encode to an empty string, the result stays null or the empty
			// entity array.
			if (!TextUtils.isEmpty(paramString)) {
				data = BytesCodec.toBytes(paramString);
			}
		}
		return data;
	}

	public final void setConnectTimeout(int time) {
		this.connectTimeout = time;
	}

	public final void setReadTimeout(int time) {
		this.readTimeout = time;
	}

	public final void setProxy(Proxy proxy) {
		this.proxy = proxy;
	}
}
