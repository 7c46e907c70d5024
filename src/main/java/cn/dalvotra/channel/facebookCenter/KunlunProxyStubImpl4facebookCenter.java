/*
 * Extends the Kunlun proxy stub so that Facebook-center setup runs around the parent's init and
 * login. init chains the parent init, DalvotraSDK init, language loading and float menu setup, and
 * only then calls the caller's callback. doLogin sets FloatView's static button state and the
 * Facebook id from the Kunlun user name on the UI thread, then forwards the result.
 * setKunlunServerId stores a server id in the shared SDK params, then issues an account request.
 */
package cn.dalvotra.channel.facebookCenter;

import android.app.Activity;

import cn.dalvotra.channel.facebookCenter.networkInterface_model.user_login.LoginNetRequestBean;
import cn.dalvotra.channel.facebookCenter.widget.FloatView;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.toolutils.DebugLog;

import com.kunlun.platform.android.Kunlun;
import com.kunlun.platform.android.KunlunEntity;
import com.kunlun.platform.android.KunlunProxyStubImpl;

/**
 * 统一管理kunlun API
 */

public class KunlunProxyStubImpl4facebookCenter extends KunlunProxyStubImpl
{
    @Override
    public void init(final Activity activity,final Kunlun.initCallback initCallback) {
        // The caller's initCallback fires only after DalvotraSDK init finishes, not when the parent
        // init does.
        super.init(activity, new Kunlun.initCallback()
        {
            @Override
            public void onComplete(int retCode, Object retObject )
            {
                // The parent's retCode and retObject are not checked, so DalvotraSDK init starts
                // whatever the parent init reported.
                DalvotraSDK.getInstance.initSDK(activity,new IRespondBeanAsyncResponseListener<String>()
                {
                     @Override
                     public void onSuccess(String respondBean)
                     {
                         // Any exception from language or float-menu setup is turned into code -1
                         // with the exception message, so the caller's callback still fires once.
                         try
                         {
                             //加载languagePackage
                             Configs.initLanguage(Kunlun.SERVICE_LOCATION);
                             
                             //设置悬浮button状态
                             FloatView.initFloatMenuItemState();
                             
                             //通知初始化完成
                             initCallback.onComplete(0, "finish");
                         }
                         catch (Exception e)
                         {
                             DebugLog.e(DebugLog.TAG, "语言包加载异常,原因 -----------------------------> ");
                             DebugLog.e(DebugLog.TAG, (e!=null)? e.getMessage() : "未知");
                             initCallback.onComplete(-1, "语言包加载异常,原因: \n"+e.getMessage());
                         }
                     }

                     @Override
                     public void onFailure(DalvotraErrorBean error)
                     {
                         DebugLog.e(DebugLog.TAG, "SDK初始化失败,原因 -----------------------------> ");
                         DebugLog.e(DebugLog.TAG, error.getMsg());
                         // The DalvotraSDK error code and message are forwarded unchanged.
                         initCallback.onComplete(error.getCode(), error.getMsg());
                     }
                });
            }
        });
    }

    @Override
    public void doLogin(final Activity activity, final Kunlun.LoginListener loginListener)
    {
        super.doLogin(activity, new Kunlun.LoginListener()
        {
            @Override
            public void onComplete(final int retCode, final String retMsg, final KunlunEntity kunlunEntity)
            {
                // The listener runs on the UI thread, so FloatView state and the Facebook id are
                // set before the caller sees the login result.
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // A null entity leaves the button state and the Facebook id untouched, but
                        // the caller is still notified.
                        if (kunlunEntity != null)
                        { // uname
                            String klUserName = kunlunEntity.getUname();
                            // For an account whose name does not end with "@facebook", the button
                            // is hidden only when isShowWithAllAccount is false; otherwise the
                            // current state is kept.
                            if (!klUserName.endsWith("@facebook"))
                            {
                                // 未配置对其他账号显示扩展按钮时,隐藏悬浮窗按钮
                                if (!((FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams()).isShowWithAllAccount())
                                {
                                    FloatView.float_button_state = FloatView.FLOAT_BUTTON_STATE.HIDE;
                                }
                            }
                            else
                            {
                                // The Facebook id is the text before the first "@facebook", e.g.
                                // "12345@facebook" gives "12345".
                                FloatView.float_button_state = FloatView.FLOAT_BUTTON_STATE.SHOW;
                                ((FacebookCenterSdkParams) DalvotraSDK.getInstance.getSdkParams()).setFacebookId(klUserName.substring(0, klUserName.indexOf("@facebook")));
                            }
                        }
                        // The original code, message and entity are passed on unchanged.
                        loginListener.onComplete(retCode, retMsg, kunlunEntity);
                    }
                });
            }
        });
    }
    
    /**
     * 设置服务器id
     * @param serverId 新的服务器id
     */
    public void setKunlunServerId(String serverId)
    {
        //设置"DalvotraSDK"的 "serverId" 属性
        DalvotraSDK.getInstance.getSdkParams().setServerID(serverId);
        
        //请求账号信息
        LoginNetRequestBean requestBean = new LoginNetRequestBean();
        // The request is sent with a null listener, so this method returns without handling any
        // reply.
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean,null);
    }
}
