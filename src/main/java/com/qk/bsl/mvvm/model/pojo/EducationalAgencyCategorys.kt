package com.qk.bsl.mvvm.model.pojo

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * 教育机构分类，本地缓存在 educational_agency_category 表
 */
@Entity(tableName = "educational_agency_category")
class EducationalAgencyCategorys : Serializable {
    //分类id
    @PrimaryKey
    var id: String = ""
    //分类名称
    var categoryName: String? = null
    //更新时间
    var updateTime: Long = 0
    //是否是最后的"全部"标签，只在界面上用，不存表
    @Ignore
    var isIfLast: Boolean = false
}
