/*
 * Holds a titled personal-info row, its value, and a flag that defaults to false.
 */
package com.qk.bsl.mvvm.model.pojo

data class PersonalInfoItemInfoEntity(
    var title: String,  //标题
    var ifNotAdd: Boolean = false,    //是否必填
    var value: String   //该标题代表的值
)
