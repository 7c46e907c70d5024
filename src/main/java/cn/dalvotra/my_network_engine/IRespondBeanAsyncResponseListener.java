/*
 * Callback for an async request: onSuccess with the typed respond bean, or onFailure with an error
 * bean.
 */
package cn.dalvotra.my_network_engine;

import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

public interface IRespondBeanAsyncResponseListener<T> {

    void onSuccess(T respondBean);

    void onFailure(DalvotraErrorBean error);
}
