package com.qk.bsl.mvvm.model.pojo

/**
 * 登录方式
 */
enum class LoginType {
    LOGIN_BY_VERIFY_CODE, LOGIN_BY_ACCOUNT_PASSWORD, LOGIN_BY_AUTH
}
