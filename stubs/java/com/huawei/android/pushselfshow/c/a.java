package com.huawei.android.pushselfshow.c;

/**
 * Stand-in for the Huawei push SDK's notification-style enum (renamed `c.a`); no registry serves
 * that SDK. Only the constants that the project's switch map names.
 */
public enum a {
    STYLE_1,
    STYLE_2,
    STYLE_3,
    STYLE_4,
    STYLE_5,
    STYLE_6,
    STYLE_7,
    STYLE_8
}
