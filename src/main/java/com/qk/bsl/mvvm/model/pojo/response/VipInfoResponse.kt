/*
 * Response carrying the member list and the member banner list, each held as a single String.
 */
package com.qk.bsl.mvvm.model.pojo.response

data class VipInfoResponse(
    val memberList: String,
    val memberBannerList: String
)
