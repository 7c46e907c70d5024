/*
 * Keeps the float button state in one static field; it starts as HIDE, and initFloatMenuItemState
 * sets it back to HIDE.
 */
package cn.dalvotra.channel.facebookCenter.widget;

/**
 * 悬浮按钮的状态
 */
public class FloatView {

    public enum FLOAT_BUTTON_STATE {
        SHOW,
        HIDE
    }

    public static FLOAT_BUTTON_STATE float_button_state = FLOAT_BUTTON_STATE.HIDE;

    /**
     * 登录之前隐藏悬浮按钮
     */
    public static void initFloatMenuItemState() {
        float_button_state = FLOAT_BUTTON_STATE.HIDE;
    }
}
