/*
 * Error codes for the Facebook channel, each a fixed negative number from -4001 to -4003 with a
 * message; both are read through getters.
 */
package cn.dalvotra.channel.facebook;

/**
 * Facebook前端统一错误码
 */
public enum FacebookErrorCodeEnum
{
    Facebook_Login_Failed(-4001, "Facebook未登录"),
    Facebook_Send_Gift_Failed(-4002, "赠送礼物失败"),
    Facebook_Send_Gift_Canceled(-4003, "用户取消了赠送");

    private final int code;
    private final String message;

    public int getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }

    // 构造函数
    private FacebookErrorCodeEnum(int code, String message)
    {
        this.code = code;
        this.message = message;
    }
}
