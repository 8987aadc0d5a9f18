package com.qk.bsl.mvvm.view.widget.selectinfodialog

/**
 * Kinds of user field a selection dialog can edit; OTHER_WORK_AREA and OTHER_EDUCATION are
 * filter-condition variants distinct from the profile fields.
 */
enum class UserInfoType {
    NICK_NAME,   //昵称
    SEX,         //性别
    BIRTHDAY,    //生日
    AGE,         //年龄
    HEIGHT,      //身高
    SALARY,      //月收入
    WORK_AREA,   //工作地区
    OTHER_WORK_AREA,  //筛选条件工作地区
    OTHER_EDUCATION,  //筛选条件学历
    EDUCATION,   //学历
    MARRIAGE_STATE, //婚姻状态
    CONSTELLATION,  //星座
    NATION,          //民族
    OCCUPATION,      //所在行业
    NATIVE_PLACE,   //家乡
    WEIGHT,          //体重
    SOMATOTYPE,      //体型
    HOUSE_STATE,     //住房情况
    CAR_STATE,       //车辆
    IF_SOMKE,        //吸烟习惯
    IF_DRINK,        //喝酒习惯
    WILL_MARRY_TIME, //打算结婚时间
    IF_HAVE_CHILDREN,//有无子女
    IF_WANT_CHILDREN,//是否要小孩
    IF_HAVE_PHOTO,   //头像属性
    GRAVITY_LABEL    //重力标签
}
