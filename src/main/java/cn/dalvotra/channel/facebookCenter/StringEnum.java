/*
 * Keys for Configs.getString; each constant's name is the JSON key looked up.
 */
package cn.dalvotra.channel.facebookCenter;

/**
 * 语言包中的字符串
 */
public enum StringEnum {
    LOADING_MSG,
    KUNLUN_FB_HTTPERROR,
    FB_SHARE_ERROR_MSG,
    fB_SHARE_SUCCESS_MSG
}
