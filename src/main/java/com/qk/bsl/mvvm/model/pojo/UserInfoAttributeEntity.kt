/*
 * Pairs an attribute description with whether the user has currently selected it.
 */
package com.qk.bsl.mvvm.model.pojo

data class UserInfoAttributeEntity(val desc:String,//属性描述
                                   var ifSelect:Boolean)//该属性是否被选中
