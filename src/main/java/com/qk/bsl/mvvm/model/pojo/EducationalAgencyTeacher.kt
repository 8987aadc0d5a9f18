/*
 * Serializable teacher record; id starts empty and every text field stays null until filled.
 */
package com.qk.bsl.mvvm.model.pojo

import java.io.Serializable

/**
 * 机构老师
 */
class EducationalAgencyTeacher : Serializable {
    var id: String = ""
    var name: String? = null
    var honor: String? = null
    var expertise: String? = null
    var portrait: String? = null
}
