package com.qk.bsl.mvvm.model.pojo

/**
 * 学历
 */
data class EducationEntity(val desc:String, var ifSelect:Boolean)
