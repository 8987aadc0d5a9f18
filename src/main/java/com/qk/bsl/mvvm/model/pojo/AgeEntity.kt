package com.qk.bsl.mvvm.model.pojo

/**
 * 年龄段
 */
data class AgeEntity(val age:String,var ifSelect:Boolean)
