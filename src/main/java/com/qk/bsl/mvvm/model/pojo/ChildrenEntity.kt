/*
 * Serializable holder for one child's profile; uid starts empty, while name and portrait stay null
 * until filled, so readers must check them.
 */
package com.qk.bsl.mvvm.model.pojo

import java.io.Serializable

/**
 * 孩子信息; sex 1 is male, birthday is in milliseconds, courseNum counts its paid courses.
 */
class ChildrenEntity : Serializable {
    var uid: String = ""
    var name: String? = null
    var portrait: String? = null
    var sex: Int = 0
    var age: Int = 0
    var birthday: Long = 0
    var ifSelect: Boolean = false
    var courseNum: Int = 0
}
