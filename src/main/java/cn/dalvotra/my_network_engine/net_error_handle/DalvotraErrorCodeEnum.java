/*
 * A fixed set of four negative error codes, -1001 to -1004, each with a default message. Tests
 * compare getCode with the code a failed call reports, for example -1001 when the SDK params are
 * unset.
 */
package cn.dalvotra.my_network_engine.net_error_handle;

/**
 * SDK核心和网络引擎的错误码
 */
public enum DalvotraErrorCodeEnum
{
    kErrorCodeEnum_SDK_ParamsMissing(-1001, "SDK参数未设置"),
    kErrorCodeEnum_Client_Exception(-1002, "客户端异常"),
    kErrorCodeEnum_Client_NetworkFailure(-1003, "网络请求失败"),
    kErrorCodeEnum_Server_DataExchangeProtocolMismatch(-1004, "服务器返回的数据与数据交换协议不匹配");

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
    private DalvotraErrorCodeEnum(int code, String message)
    {
        this.code = code;
        this.message = message;
    }
}
