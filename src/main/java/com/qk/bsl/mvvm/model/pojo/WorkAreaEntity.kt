/*
 * Pairs a work area description with a selection flag that can change after construction.
 */
package com.qk.bsl.mvvm.model.pojo

data class WorkAreaEntity(val desc:String,//工作域描述
                          var ifSelect:Boolean)//该工作域是否被选中
