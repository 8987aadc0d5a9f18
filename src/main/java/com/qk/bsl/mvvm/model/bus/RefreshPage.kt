package com.qk.bsl.mvvm.model.bus

/**
 * Identifies which page or dialog a bus event asks to refresh.
 */
enum class RefreshPage{
    APPOINTMENT,//预约界面页面刷新
    UPDATE_CHILDREN_LIST,//更新孩子列表页面刷新
    CHILDREN_INFO,//孩子信息页面刷新
    SELECT_CHILDREN_DIALOG//孩子选择dialog
}
