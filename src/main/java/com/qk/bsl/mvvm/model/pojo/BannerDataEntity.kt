package com.qk.bsl.mvvm.model.pojo

/**
 * 轮播图描述数据
 */
data class BannerDataEntity(
    val url: String,
    val title: String,
    val desc: String
)
