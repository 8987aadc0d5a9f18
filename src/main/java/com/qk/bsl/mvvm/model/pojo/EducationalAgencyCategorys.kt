package com.qk.bsl.mvvm.model.pojo

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * 教育机构分类, cached in table educational_agency_category; isIfLast marks the "全部" entry.
 */
@Entity(tableName = "educational_agency_category")
class EducationalAgencyCategorys : Serializable {
    @PrimaryKey
    var id: String = ""
    var categoryName: String? = null
    var updateTime: Long = 0
    var isIfLast: Boolean = false
}
