/*
 * Checks a raw server response before it is used and returns null when it is acceptable or an
 * error bean when it is not. The response is parsed as JSON. A retcode other than the success code
 * becomes an error bean carrying that code and a message built from retmsg. A missing retcode
 * counts as success. Any exception along the way, such as input that is not a String, malformed
 * JSON or a non-numeric retcode, is logged and mapped to the protocol-mismatch error.
 */
package cn.dalvotra.channel.line.engine_helper;

import cn.dalvotra.channel.kakao.KakaoErrorCodeEnum;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.toolutils.DebugLog;

import org.json.JSONObject;

/**
 *主要功能：用于验证服务器响应的数据结构，如果满足就返回null,不满足就返回错误码和错误内容
 */
public final  class ServerRespondDataTestForLine implements IServerResponseDataValidityTest {


    private final String TAG =this.getClass().getSimpleName();



    /**
     * 测试服务器返回数据的结构合法性
     */

    @Override
    public DalvotraErrorBean testServerRespondDataError(Object netUnpackedData) {

        // Input that is not a String throws ClassCastException here, which the catch below turns
        // into the protocol-mismatch error.
        String netUnpackedDataOfString = (String) netUnpackedData;

        DalvotraErrorBean errorBean=null;

        try {

            JSONObject json = new JSONObject(netUnpackedDataOfString);

            if (json.has("retcode")) {

                String retcode = json.getString("retcode");

                // The retcode is read as a string and then parsed. For example, "1001" becomes
                // 1001, while "abc" throws NumberFormatException and ends in the catch block.
                int retcodeOfInt = Integer.parseInt(retcode);

                // The success code compared against comes from KakaoErrorCodeEnum.
                if (retcodeOfInt != KakaoErrorCodeEnum.kErrorCodeEnum_Server_Success.getCode()) {

                    // Without retmsg the error bean still carries the retcode, with an empty
                    // message.
                    String errorMsg = "";

                    if (json.has("retmsg")) {
                        errorMsg = "SDK后台错误码："+json.optString("retmsg");

                    }

                    errorBean = new DalvotraErrorBean(retcodeOfInt, errorMsg);

                    return errorBean;
                }
            }

        } catch (Exception e) {

            DebugLog.e(TAG, e.getLocalizedMessage());

            /**
             * 无法解析的响应视为与数据交换协议不匹配
             */
            errorBean=new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getCode(),DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getMessage());

            return     errorBean;
        }
        // Null means valid, including responses that carry no retcode at all.
        return null;
    }
}
