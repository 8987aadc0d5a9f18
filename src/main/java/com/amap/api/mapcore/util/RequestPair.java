/*
 * Plain holder pairing one HTTP request with its callback.
 */
package com.amap.api.mapcore.util;

import unnamed.RequestCallback;

class RequestPair {
	// 请求对象
	HttpRequest request;
	// 回调
	RequestCallback callback;
}
