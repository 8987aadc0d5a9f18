package com.qk.bsl.mvvm.model.pojo

/**
 * Tag option; every field except ifSelect may be null.
 */
data class GravitationLabelEntity(
    val id: String?, //序号
    var labelName: String?, //标签名字
    var labelClass: String?,  //标签类型
    var date: Long?,    //获取该类型标签的时间
    var ifSelect: Boolean = false    //是否已经选中
)
