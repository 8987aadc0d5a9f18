package com.qk.bsl.mvvm.model.pojo

//身高分段列表数据
data class HeightTypeEntity(
    val title: String,  //身高分段标题
    val heightList: List<HeightEntity>  //该分段的身高列表数据
)
