/*
 * An immutable pair of an error code and its message, passed to onFailure listeners, which the
 * tests compare by code.
 */
package cn.dalvotra.my_network_engine.net_error_handle;

/**
 * 错误码和错误信息
 */
public final class DalvotraErrorBean {

    private final int code;
    private final String msg;

    public DalvotraErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
