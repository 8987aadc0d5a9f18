/*
 * Holds one salary-range option and whether the user has selected it.
 */
package com.qk.bsl.mvvm.model.pojo

data class SalaryEntity(
    val desc: String,   //薪资状况
    var ifSelect: Boolean   //是否选择
)
