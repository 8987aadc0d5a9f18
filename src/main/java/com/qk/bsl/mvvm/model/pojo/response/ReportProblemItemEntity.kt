/*
 * One selectable report problem option: fixed description text plus a mutable selected flag.
 */
package com.qk.bsl.mvvm.model.pojo.response

data class ReportProblemItemEntity(val desc:String,//描述
                                   var ifSelect:Boolean)//该项是否被选中
