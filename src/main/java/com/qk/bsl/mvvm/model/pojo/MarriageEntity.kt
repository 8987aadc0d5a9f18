/*
 * Holds one marital-status option and whether the user has selected it.
 */
package com.qk.bsl.mvvm.model.pojo

data class MarriageEntity(
    val desc: String,   //婚恋状况
    var ifSelect: Boolean //是否选择
)
