/*
 * Serializable link between a child, a course and a class. usedClassHour and allClassHour both
 * start at 0, so a used-over-all fraction divides by zero until allClassHour is filled.
 */
package com.qk.bsl.mvvm.model.pojo

import java.io.Serializable

/**
 * 孩子课表: one course a child is signed up to.
 */
class ChildrenTimeTableEntity : Serializable {
    var courseId: String? = null
    var childrenId: String? = null
    var classId: String? = null
    var courseName: String? = null
    var childrenName: String? = null
    var childrenPortrait: String? = null
    var usedClassHour: Int = 0
    var allClassHour: Int = 0
}
