/*
 * Stores past searches as rows of a Room table named search.
 */
package com.qk.bsl.mvvm.model.pojo

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * Content is the primary key, so each search text can occupy only one row.
 */
@Entity(tableName = "search")
data class SearchEntity(
    @NonNull
    @PrimaryKey
    var content: String, //搜索内容
    var type: Int, //搜索类型
    var time: Long  //搜索时间
    )
    : Serializable
