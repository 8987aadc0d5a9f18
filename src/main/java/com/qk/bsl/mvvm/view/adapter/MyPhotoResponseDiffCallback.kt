/*
 * Tells DiffUtil how to compare two photo responses: the items count as the same when the whole
 * objects are equal, and their contents match when their ids are equal.
 */
package com.qk.bsl.mvvm.view.adapter

import androidx.recyclerview.widget.DiffUtil

import com.qk.bsl.mvvm.model.pojo.response.PhotoResponse

object MyPhotoResponseDiffCallback : DiffUtil.ItemCallback<PhotoResponse>() {
    override fun areItemsTheSame(oldItem: PhotoResponse, newItem: PhotoResponse): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PhotoResponse, newItem: PhotoResponse): Boolean {
        return oldItem.id == newItem.id
    }

}
