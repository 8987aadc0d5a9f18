package com.qk.bsl.mvvm.model.pojo

/**
 * 引力标签分类数据 类
 */
data class GravitationLabelClassificationEntity(
    val id: String,
    var labelClassificationTitle: String,
    var date: Long
)
