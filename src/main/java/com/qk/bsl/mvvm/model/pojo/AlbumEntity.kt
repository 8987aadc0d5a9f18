package com.qk.bsl.mvvm.model.pojo

/**
 * 相册数据
 */
data class AlbumEntity(
//图片id
    val id: String,
    val time: Long,
    val type: Int,
    val uid: String,
    val url: String
)
