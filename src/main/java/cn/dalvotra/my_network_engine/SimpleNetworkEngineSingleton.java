/*
 * Routes each request bean to its server action through a table keyed by the bean's class, built
 * once in the constructor. requestDomainBean looks up the bean's row, merges the public parameters
 * and the bean's own fields into one map, and posts it as form data to the base URL plus the
 * action. On a reply it runs the validity test, then the row's factory, to build the result.
 * Successes arrive on the main looper, and failures are posted there through notifyFailure. A null
 * listener means results are dropped.
 */
package cn.dalvotra.my_network_engine;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.dalvotra.channel.IUrlForChannel;
import cn.dalvotra.channel.facebook.UrlForFacebook;
import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRequestBean;
import cn.dalvotra.channel.facebook.sdkcommand_model.send_gift.FacebookSendGiftRespondBean;
import cn.dalvotra.channel.facebookCenter.UrlForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.engine_helper.DomainBeanRequestPublicParameterForFacebookCenter;
import cn.dalvotra.channel.facebookCenter.networkInterface_model.user_login.LoginNetRequestBean;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.channel.kakao.UrlForKakao;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterRequestBean;
import cn.dalvotra.channel.kakao.sdkcommand_model.unregister.KakaoUnregisterRespondBean;
import cn.dalvotra.channel.line.UrlForLine;
import cn.dalvotra.channel.line.engine_helper.DomainBeanRequestPublicParameterForLine;
import cn.dalvotra.channel.line.engine_helper.ServerRespondDataTestForLine;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRequestBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRespondBean;
import cn.dalvotra.channel.line.networkInterface_model.graph_api.LineGraphAPIParseNetRequestDomainBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.init_user_info.LineInitUserInfoRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.init_user_info.LineInitUserInfoRequestBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.invite_friend.LineInviteFriendRequestBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.invite_operation_check.LineInviteOperationCheckRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.invite_operation_check.LineInviteOperationCheckRequestBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.receive_gift.LineReceiveGiftRequestBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.send_gift.LineSendGiftRequestBeanToDD;
import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IServerResponseDataValidityTest;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;
import cn.dalvotra.toolutils.DebugLog;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络引擎: 按请求bean的类型找到接口地址, 数据字典, 公共参数和响应bean, 用 POST 发送到服务器.
 * 结果在主线程交给监听器, 监听器可以为 null
 */
public final class SimpleNetworkEngineSingleton {

    /**
     * Eagerly created; the table, the HTTP client and the handler are shared by all callers.
     */
    public static final SimpleNetworkEngineSingleton getInstance = new SimpleNetworkEngineSingleton();

    private final String TAG = getClass().getSimpleName();

    /**
     * 把服务器返回的文本转换成监听器得到的对象
     */
    private interface IRespondBeanFactory {
        /**
         * Receives the reply text only after the validity test has passed; anything it throws is
         * reported as a protocol mismatch.
         */
        Object create(String respondText) throws Exception;
    }

    /**
     * 一个请求bean类型的接口: 地址, 数据字典(可以为 null), 公共参数(可以为 null) 和响应bean
     */
    private static final class DomainBeanRow {
        final IUrlForChannel urlForChannel;
        /**
         * Appended to getMainUrl() with no separator, so the base must already end where the
         * action name goes.
         */
        final String specialPath;
        /**
         * Null when the request bean has no fields of its own to send.
         */
        final IParseNetRequestBeanToDataDictionary toDD;
        /**
         * Null for rows without shared parameters; its entries go in first, so a bean field with
         * the same name overrides them.
         */
        final IDomainBeanRequestPublicParams publicParams;
        final IRespondBeanFactory respondBeanFactory;

        DomainBeanRow(IUrlForChannel urlForChannel, String specialPath, IParseNetRequestBeanToDataDictionary toDD,
                      IDomainBeanRequestPublicParams publicParams, IRespondBeanFactory respondBeanFactory) {
            this.urlForChannel = urlForChannel;
            this.specialPath = specialPath;
            this.toDD = toDD;
            this.publicParams = publicParams;
            this.respondBeanFactory = respondBeanFactory;
        }
    }

    /**
     * Keyed by exact runtime class, so a subclass of a registered bean finds no row.
     */
    private final Map<Class<?>, DomainBeanRow> domainBeanRows = new HashMap<>();

    /**
     * The same validity test runs on every reply, for every row in the table.
     */
    private final IServerResponseDataValidityTest serverResponseDataValidityTest = new ServerRespondDataTestForLine();

    /**
     * One client serves all requests.
     */
    private final AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    /**
     * Delivers failures on the UI thread, including those found before any request is sent.
     */
    private final Handler handlerInMainLooper = new Handler(Looper.getMainLooper());

    private SimpleNetworkEngineSingleton() {
        // 没有响应bean的接口, 监听器得到服务器返回的文本
        IRespondBeanFactory respondText = text -> text;
        // Every Line row shares this URL object and this public-parameter object.
        IUrlForChannel urlForLine = new UrlForLine();
        IDomainBeanRequestPublicParams publicParamsForLine = new DomainBeanRequestPublicParameterForLine();
        domainBeanRows.put(LineGetClauseRequestBean.class, new DomainBeanRow(urlForLine, UrlForLine.kUrlConstant_SpecialPath_getClause,
                new LineGetClauseRequestBeanToDD(), publicParamsForLine, text -> {
                    // Expects a reply such as {"data":{"url":…,"title":…,"cancel":…,"agree":…}}; a
                    // missing key throws JSONException, which becomes a protocol-mismatch failure.
                    JSONObject data = new JSONObject(text).getJSONObject("data");
                    return new LineGetClauseRespondBean(data.getString("url"), data.getString("title"), data.getString("cancel"), data.getString("agree"));
                }));
        domainBeanRows.put(LineSendGiftRequestBean.class, new DomainBeanRow(urlForLine, UrlForLine.kUrlConstant_SpecialPath_sendGift,
                new LineSendGiftRequestBeanToDD(), publicParamsForLine, respondText));
        domainBeanRows.put(LineReceiveGiftRequestBean.class, new DomainBeanRow(urlForLine, UrlForLine.kUrlConstant_SpecialPath_receiveGift,
                new LineReceiveGiftRequestBeanToDD(), publicParamsForLine, respondText));
        domainBeanRows.put(LineInviteFriendRequestBean.class, new DomainBeanRow(urlForLine, UrlForLine.kUrlConstant_SpecialPath_inviteFriend,
                new LineInviteFriendRequestBeanToDD(), publicParamsForLine, respondText));
        domainBeanRows.put(LineInviteOperationCheckRequestBean.class, new DomainBeanRow(urlForLine, UrlForLine.kUrlConstant_SpecialPath_inviteOperationCheck,
                new LineInviteOperationCheckRequestBeanToDD(), publicParamsForLine, respondText));
        domainBeanRows.put(LineInitUserInfoRequestBean.class, new DomainBeanRow(urlForLine, UrlForLine.kUrlConstant_SpecialPath_initUserInfo,
                new LineInitUserInfoRequestBeanToDD(), publicParamsForLine, respondText));
        domainBeanRows.put(DalvotraGraphAPIRequestBean.class, new DomainBeanRow(urlForLine, UrlForLine.kUrlConstant_SpecialPath_graphAPI,
                new LineGraphAPIParseNetRequestDomainBeanToDD(), publicParamsForLine, respondText));

        // Kakao unregister sends no bean fields and no public parameters, so the post body is
        // empty; the reply text is dropped and a new empty bean is returned.
        domainBeanRows.put(KakaoUnregisterRequestBean.class, new DomainBeanRow(new UrlForKakao(), UrlForKakao.kUrlConstant_SpecialPath_unRegister,
                null, null, text -> new KakaoUnregisterRespondBean()));

        // 赠送成功后向服务器报备好友的 Facebook id
        domainBeanRows.put(FacebookSendGiftRequestBean.class, new DomainBeanRow(new UrlForFacebook(), UrlForFacebook.kUrlConstant_SpecialPath_sendGift,
                bean -> Collections.singletonMap("friend_ids", TextUtils.join(",", ((FacebookSendGiftRequestBean) bean).getFriendsToSend())),
                null, text -> new FacebookSendGiftRespondBean()));

        // Facebook Center login sends only the public parameters, because its bean has no fields;
        // the listener gets the raw reply text.
        domainBeanRows.put(LoginNetRequestBean.class, new DomainBeanRow(new UrlForFacebookCenter(), UrlForFacebookCenter.kUrlConstant_SpecialPath_userLogin,
                null, new DomainBeanRequestPublicParameterForFacebookCenter(), respondText));
    }

    /**
     * 发送 requestBean 对应的网络请求
     */
    public <T> void requestDomainBean(Object requestBean, final IRespondBeanAsyncResponseListener<T> listener) {
        final DomainBeanRow row = domainBeanRows.get(requestBean.getClass());
        // A fresh map per call, so parameters from one request never leak into another.
        Map<String, String> params = new HashMap<>();
        try {
            if (row.publicParams != null) {
                // putAll lets a later key replace an earlier one; if public parameters and bean
                // fields both had key k, the bean's value would be sent.
                params.putAll(row.publicParams.getPublicParameter());
            }
            if (row.toDD != null) {
                // For a Facebook gift to friends ["a","b"], this adds friend_ids="a,b".
                params.putAll(row.toDD.parseNetRequestBeanToDataDictionary(requestBean));
            }
        } catch (Exception e) {
            // A failure while building the map stops before any network call; the listener still
            // hears about it, but later, through the main handler.
            notifyFailure(listener, DalvotraErrorCodeEnum.kErrorCodeEnum_Client_Exception.getCode(), e.getLocalizedMessage());
            return;
        }

        // With a base ending in "act=" and action "index.sendGift", the target is
        // "…index.php?act=index.sendGift". The handler is bound to the main looper, so both
        // callbacks below run on the UI thread.
        asyncHttpClient.post(row.urlForChannel.getMainUrl() + row.specialPath, new RequestParams(params), new AsyncHttpResponseHandler(Looper.getMainLooper()) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // A reply with no body becomes an empty string, which still goes through the
                // validity test and the factory.
                String respondText = responseBody == null ? "" : new String(responseBody, StandardCharsets.UTF_8);
                // A non-null bean means the server reported an error inside an HTTP success reply;
                // its code and message are passed on unchanged.
                DalvotraErrorBean errorBean = serverResponseDataValidityTest.testServerRespondDataError(respondText);
                if (errorBean != null) {
                    notifyFailure(listener, errorBean.getCode(), errorBean.getMsg());
                    return;
                }
                Object respondBean;
                try {
                    // Factory exceptions, such as a JSON parse error, become protocol-mismatch
                    // failures instead of reaching the HTTP library.
                    respondBean = row.respondBeanFactory.create(respondText);
                } catch (Exception e) {
                    notifyFailure(listener, DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getCode(), e.getLocalizedMessage());
                    return;
                }
                // Delivered directly, since this already runs on the main thread; with a null
                // listener the result is dropped.
                if (listener != null) {
                    // The cast is unchecked, so the caller's T must match what the row's factory
                    // returns: String for raw-text rows, LineGetClauseRespondBean for the clause
                    // row.
                    listener.onSuccess((T) respondBean);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // HTTP error statuses and transport failures both end here as network failures,
                // with a message such as "httpStatus=500, " followed by the cause.
                notifyFailure(listener, DalvotraErrorCodeEnum.kErrorCodeEnum_Client_NetworkFailure.getCode(),
                        "httpStatus=" + statusCode + ", " + (error == null ? "" : error.getLocalizedMessage()));
            }
        });
    }

    /**
     * 失败同样在主线程交给监听器
     */
    private void notifyFailure(final IRespondBeanAsyncResponseListener<?> listener, int code, String msg) {
        // Logged at once on the calling thread; the listener is told later.
        DebugLog.e(TAG, msg);
        final DalvotraErrorBean errorBean = new DalvotraErrorBean(code, msg);
        // Posted even when already on the main thread, so onFailure never runs inside
        // requestDomainBean's own call.
        handlerInMainLooper.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailure(errorBean);
                }
            }
        });
    }
}
