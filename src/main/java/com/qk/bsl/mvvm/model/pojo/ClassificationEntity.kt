package com.qk.bsl.mvvm.model.pojo

/**
 * 分类model
 */
data class ClassificationEntity(
    val id: String,
    val imageUrl: String,
    val name: String
)
