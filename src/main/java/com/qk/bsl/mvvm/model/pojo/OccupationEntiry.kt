/*
 * Holds an occupation, its numeric key and a nullable list of posts under it.
 */
package com.qk.bsl.mvvm.model.pojo

import unnamed.TextProvider

data class OccupationEntiry(
    val data: List<PostEntity>?,
    val name: String,
    val key: Int
) : TextProvider{

    /**
     * Display text is only the name; the key is not shown.
     */
    override fun provideText(): String {
        return name
    }

    data class PostEntity(
        val name: String,
        val key: Int
    ) : TextProvider{

        override fun provideText(): String {
            return name
        }
    }
}
