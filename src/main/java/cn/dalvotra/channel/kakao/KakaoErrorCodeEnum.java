/*
 * Kakao channel codes: 0 for valid server data, and -3001 and -3002 for failed logout and
 * unregister, each with a message read through getters.
 */
package cn.dalvotra.channel.kakao;

/**
 * Kakao前端统一错误码
 */
public enum KakaoErrorCodeEnum
{
    kErrorCodeEnum_Server_Success(0, "服务器返回有效数据"),
    kErrorCodeEnum_KakaoLogoutFailed(-3001, "Kakao登出失败"),
    kErrorCodeEnum_KakaoUnRegisterFailed(-3002, "Kakao注销失败");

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
    private KakaoErrorCodeEnum(int code, String message)
    {
        this.code = code;
        this.message = message;
    }
}
