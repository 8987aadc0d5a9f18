package com.qk.bsl.mvvm.model.pojo

//身高列表数据
data class HeightEntity(
    val height: String, //身高数据
    var ifSelect: Boolean   //是否选择
)
