package com.qk.bsl.mvvm.model.pojo

/**
 * One VIP plan option; ifSelect is mutable so the picker can mark the chosen plan.
 */
data class OpenVipPriceEntity(
    val duration: Int,  //vip时长
    val originalOrice: Int,  //原价
    val price: Double, //价格
    val id: String, //商品id
    val title: String,  //优惠标签
    var ifSelect: Boolean   //是否选择
)
