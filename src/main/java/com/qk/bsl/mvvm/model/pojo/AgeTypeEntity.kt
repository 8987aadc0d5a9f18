package com.qk.bsl.mvvm.model.pojo

/**
 * 年龄段分类数据
 */

data class AgeTypeEntity(val title:String,val ageList:List<AgeEntity>)
