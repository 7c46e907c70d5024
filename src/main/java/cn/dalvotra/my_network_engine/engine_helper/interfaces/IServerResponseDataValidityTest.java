/*
 * Checks unpacked server response data and reports any problem it finds as a DalvotraErrorBean.
 */
package cn.dalvotra.my_network_engine.engine_helper.interfaces;

import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

/**
 * 验证服务器响应的数据, 合法时返回 null
 */
public interface IServerResponseDataValidityTest {

    DalvotraErrorBean testServerRespondDataError(Object netUnpackedData);
}
