/*
 * Serializable profile of one organisation. albums starts as an empty list, so it can be iterated
 * without a null check, and unfilled coordinates read 0.0 rather than null.
 */
package com.qk.bsl.mvvm.model.pojo

import java.io.Serializable

/**
 * 教育机构信息; features is a comma-separated list of labels, or null.
 */
class EducationalAgencyInfo : Serializable {
    var id: String = ""
    var name: String? = null
    var address: String? = null
    var addressLat: Double = 0.0
    var addressLong: Double = 0.0
    var telephone: String? = null
    var coverImage: String? = null
    var features: String? = null
    var briefIntroduction: String? = null
    var albums: List<AlbumEntity> = ArrayList()
}
