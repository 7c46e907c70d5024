/*
 * Base class for commands. execute stores the request bean and listener in fields, then calls the
 * subclass's run on the same thread. run reports through onSdkSuccess or onSdkFailure, which
 * forward to the stored listener. Because this state lives in fields, a second execute on the same
 * instance replaces the bean and listener of the first.
 */
package cn.dalvotra.channel;

import android.os.Handler;
import android.os.Looper;

import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.toolutils.DebugLog;

/**
 * 各 sdkcommand_model 命令的基类: execute 传入请求bean和监听器后执行 run(), 结果经 onSdkSuccess / onSdkFailure 交给监听器
 */
public abstract class PublisherHandleStrategy<RequestBean, RespondBean> {

    protected RequestBean requestBean;

    /**
     * Bound to the main looper, so subclasses can post work or results to the UI thread.
     */
    protected final Handler handlerInMainLooper = new Handler(Looper.getMainLooper());

    private IRespondBeanAsyncResponseListener<RespondBean> respondBeanAsyncResponseListener;

    public void execute(RequestBean requestBean, IRespondBeanAsyncResponseListener<RespondBean> respondBeanAsyncResponseListener) {
        // Both fields are set before run, so run and the callbacks it triggers can read them.
        this.requestBean = requestBean;
        this.respondBeanAsyncResponseListener = respondBeanAsyncResponseListener;
        run();
    }

    public abstract void run();

    protected void onSdkSuccess(RespondBean respondBean) {
        // The listener is called without a null check, so execute must have been given one.
        respondBeanAsyncResponseListener.onSuccess(respondBean);
    }

    protected void onSdkFailure(String tag, DalvotraErrorBean errorBean) {
        DebugLog.e(tag, errorBean.getMsg());
        respondBeanAsyncResponseListener.onFailure(errorBean);
    }

    protected void onSdkFailure(String tag, Exception e) {
        // Wraps an exception as a client-exception error bean carrying its localized message, then
        // takes the same logging path.
        onSdkFailure(tag, new DalvotraErrorBean(DalvotraErrorCodeEnum.kErrorCodeEnum_Client_Exception.getCode(), e.getLocalizedMessage()));
    }
}
