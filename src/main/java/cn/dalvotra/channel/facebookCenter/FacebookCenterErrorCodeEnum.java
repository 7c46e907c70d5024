/*
 * Error codes for the Facebook center front end, each pairing an int code with a message;
 * valueOfCode scans all constants in declaration order and returns the first whose code matches,
 * or NONE (-2014) when none does, e.g. -2001 gives SHOW_FLOAT_BUTTON_ERROR and 5 gives NONE.
 */
package cn.dalvotra.channel.facebookCenter;

/**
 * FacebookCenter前端统一错误码
 * 
 * 
 */
public enum FacebookCenterErrorCodeEnum
{
    NONE(-2014, "无效错误码"),
    SHOW_FLOAT_BUTTON_ERROR(-2001,"悬浮窗显示异常"), 
    Success(0, "服务器返回有效数据");
    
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
    private FacebookCenterErrorCodeEnum(int code, String message)
    {
        this.code = code;
        this.message = message;
    }
    
    public static FacebookCenterErrorCodeEnum valueOfCode(int code)
    {
        FacebookCenterErrorCodeEnum[] errorCodes = FacebookCenterErrorCodeEnum.values();
        for (FacebookCenterErrorCodeEnum errorCode : errorCodes)
        {
            if (errorCode.getCode() == code)
            {
                return errorCode;
            }
        }
        return FacebookCenterErrorCodeEnum.NONE;
    }
}
