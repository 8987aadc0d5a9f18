/*
 * Holds one search filter row: the user info type it edits, its title, whether multiple choice is
 * allowed, and the current value.
 */
package com.qk.bsl.mvvm.model.pojo

import com.qk.bsl.mvvm.view.widget.selectinfodialog.UserInfoType

data class SearchFilterItemInfoEntity(var type: UserInfoType,//用户信息枚举类型
                                      var title: String,//筛选条目标题
                                      var ifMultipleChoice:Boolean = false,
                                      var value: String)//当前属性值
