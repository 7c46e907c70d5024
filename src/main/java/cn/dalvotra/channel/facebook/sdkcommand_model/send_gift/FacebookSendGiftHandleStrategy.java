/*
 * Sends a gift request to chosen Facebook friends through a Facebook requests web dialog, then
 * reports a completed request to the server. run() checks for an open session and a friend list of
 * one to twenty entries, and on any failed check reports an error through onSdkFailure and stops.
 * If the checks pass, it posts sendFacebookFriends to handlerInMainLooper. That method builds the
 * dialog from requestBean and the FacebookSdkParams held by DalvotraSDK, and shows it. The
 * dialog's completion listener either reports a failure, or sends requestBean through the network
 * engine and hands the reply to onSdkSuccess or onSdkFailure.
 */
package cn.dalvotra.channel.facebook.sdkcommand_model.send_gift;

import android.os.Bundle;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.facebook.FacebookErrorCodeEnum;
import cn.dalvotra.channel.facebook.FacebookSdkParams;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

/**
 * 发送给好友礼物/打开发送礼物对话框action实现
 * 
 * 
 */
public class FacebookSendGiftHandleStrategy extends PublisherHandleStrategy<FacebookSendGiftRequestBean,FacebookSendGiftRespondBean>
{

    /**
     * Runtime simple class name, passed as the first argument of every onSdkFailure call in this
     * class.
     */
    private final String TAG = this.getClass().getSimpleName();

    @Override
    public void run()
    {

        // A null session and a closed session both give the login-failed code, so nothing is sent
        // until a session is open.
        Session session = Session.getActiveSession();
        DalvotraErrorBean error;
        if (session == null || session.isClosed()) // 若当前没登录
        {
            error = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Login_Failed.getCode(), FacebookErrorCodeEnum.Facebook_Login_Failed.getMessage());
            onSdkFailure(TAG, error);
            return;
        }
        // 判断好友是否存在
        if (requestBean.getFriendsToSend() == null || requestBean.getFriendsToSend().isEmpty())
        {
            error = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), "请至少选择一位好友");
            onSdkFailure(TAG, error);
            return;
        }
        // The limit is inclusive: twenty friends pass, while twenty-one are rejected with the
        // send-gift-failed code.
        if (requestBean.getFriendsToSend().size() > 20)
        {
            error = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), "一次最多赠送20位好友");
            onSdkFailure(TAG, error);
            return;
        }

        // The dialog is built and shown in the posted runnable rather than on the thread that
        // called run().
        handlerInMainLooper.post(new Runnable()
        {

            @Override
            public void run()
            {
                sendFacebookFriends();
            }
        });

    }

    /**
     * 发送礼物给用户
     */
    @SuppressWarnings(
        { "unchecked", "rawtypes" })
    private void sendFacebookFriends()
    {

        // The cast requires the SDK to be configured with FacebookSdkParams; any other params type
        // throws ClassCastException here.
        FacebookSdkParams params = (FacebookSdkParams) DalvotraSDK.getInstance.getSdkParams();
        // 设置请求参数
        Bundle postParams = new Bundle();
        StringBuffer friend_ids = new StringBuffer();
        // Each id is followed by a comma, so the list ["a","b"] becomes "a,b," with a trailing
        // comma.
        for (String str : requestBean.getFriendsToSend())
        {
            friend_ids.append(str + ",");
        }
        postParams.putString("to", friend_ids.toString());
        postParams.putString("action_type", "send");
        postParams.putString("title", params.getRequestDialogTitle());
        postParams.putString("message", params.getRequestDialogMessage());
        postParams.putString("object_id", params.getObjectId());
        // 创建一个WebDialog 框
        WebDialog requestsDialog = (new WebDialog.RequestsDialogBuilder(requestBean.getActivity(), Session.getActiveSession(), postParams)).setOnCompleteListener(new WebDialog.OnCompleteListener()
        {

            // Exactly one branch ends in a report: a "request" id leads to the server call, and a
            // missing id or an error leads to onSdkFailure.
            public void onComplete(Bundle values, FacebookException error)
            {
                DalvotraErrorBean errorBean;
                if (error == null) // 成功完成操作
                {
                    // The id is read only to confirm the dialog produced a request; it is not
                    // placed into requestBean before the server call.
                    final String requestId = values.getString("request");
                    if (requestId == null)
                    {
                        errorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), "赠送操作返回的requestId缺失");
                        onSdkFailure(TAG, errorBean);
                    }
                    else
                    // 向云端报备数据
                    {
                        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean, new IRespondBeanAsyncResponseListener<FacebookSendGiftRespondBean>()
                        {

                            @Override
                            public void onSuccess(FacebookSendGiftRespondBean respondBean)
                            {
                                onSdkSuccess(respondBean);
                            }

                            @Override
                            public void onFailure(DalvotraErrorBean error)
                            {
                                onSdkFailure(TAG, error);
                            }
                        });

                    }
                }
                else
                // 未成功完成操作，可能是用户主动取消
                {
                    // A user cancel gets the dedicated canceled code and message, and any other
                    // exception gets the failed code with the exception's localized message.
                    if (error instanceof FacebookOperationCanceledException)
                    {
                        errorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Send_Gift_Canceled.getCode(), FacebookErrorCodeEnum.Facebook_Send_Gift_Canceled.getMessage());
                    }
                    else
                    {
                        errorBean = new DalvotraErrorBean(FacebookErrorCodeEnum.Facebook_Send_Gift_Failed.getCode(), error.getLocalizedMessage());
                    }
                    onSdkFailure(TAG, errorBean);
                }
            }
        }).build();
        requestsDialog.show();
    }

}
