/*
 * Serializable course of one organisation, linked to it by agencyId. The ids start empty, the text
 * fields null, and price and the class-hour counts zero until filled.
 */
package com.qk.bsl.mvvm.model.pojo

import java.io.Serializable

/**
 * 机构课程
 */
class EducationalAgencyCourse : Serializable {
    var id: String = ""
    var agencyId: String = ""
    var name: String? = null
    var coverImage: String? = null
    var price: Double = 0.0
    var number: Int = 0
    var details: String? = null
    var allClassHour: Int = 0
    var classHourAttendClass: Int = 0
    var attendClassNumWeek: Int = 0
    var buyDate: String? = null
    var buyExplain: String? = null
}
