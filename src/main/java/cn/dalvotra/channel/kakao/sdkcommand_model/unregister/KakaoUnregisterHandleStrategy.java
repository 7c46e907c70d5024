/*
 * Withdraws the current user in two stages. First comes the Kakao SDK's unregister; only after
 * Kakao reports completion is the server request built from requestBean sent through
 * SimpleNetworkEngineSingleton. run posts the Kakao stage to handlerInMainLooper and returns. A
 * Kakao error becomes a DalvotraErrorBean with the unregister-failed code and the server request
 * is not sent. A server failure is passed on unchanged, and success is reported with the server's
 * KakaoUnregisterRespondBean.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.unregister;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.kakao.KakaoErrorCodeEnum;
import cn.dalvotra.channel.kakao.KakaoManager;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.my_network_engine.IRespondBeanAsyncResponseListener;
import cn.dalvotra.my_network_engine.SimpleNetworkEngineSingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.kakao.api.Kakao;
import com.kakao.api.KakaoResponseHandler;

import org.json.JSONObject;

/**
 * 取消注册(退出 | 解约)
 */
public class KakaoUnregisterHandleStrategy extends PublisherHandleStrategy<KakaoUnregisterRequestBean, KakaoUnregisterRespondBean> {

    private final String TAG = getClass().getSimpleName();

    @Override
    public void run() {

        try {

            // Kakao is called from the main looper thread; run returns as soon as the task is
            // queued.
            handlerInMainLooper.post(new Runnable() {
                @Override
                public void run() {

                    //
                    // Unregister the Kakao user.
                    //
                    Kakao kakao = KakaoManager.getKakao(GlobalDataCacheForMemorySingleton.getInstance.getApplication());

                    kakao.unregister(new KakaoResponseHandler(GlobalDataCacheForMemorySingleton.getInstance.getApplication()) {
                        @Override
                        protected void onError(final int httpStatus, final int kakaoStatus, final JSONObject errorResult) {

                            // A null errorResult becomes an empty string in the message rather
                            // than the text null.
                            DalvotraErrorBean dalvotraErrorBean = new DalvotraErrorBean(KakaoErrorCodeEnum.kErrorCodeEnum_KakaoUnRegisterFailed.getCode(), "Kakao注销失败, httpStatus=" + httpStatus + ", kakaoStatus=" + kakaoStatus + ", result=" + (errorResult == null? "" : errorResult.toString()));
                            onSdkFailure(TAG, dalvotraErrorBean);
                        }

                        @Override
                        protected void onComplete(final int httpStatus, final int kakaoStatus, final JSONObject rawResult) {

                            // The server request starts only inside Kakao's onComplete, so the
                            // server is never asked to unregister a user whose Kakao unregister
                            // failed.
                            SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean, new IRespondBeanAsyncResponseListener<KakaoUnregisterRespondBean>() {
                                @Override
                                public void onSuccess(final KakaoUnregisterRespondBean respondBean) {
                                    // An exception thrown while delivering success is reported as
                                    // a failure instead of escaping the network callback.
                                    try {
                                        onSdkSuccess(respondBean);

                                    } catch (Exception e) {
                                        onSdkFailure(TAG, e);
                                    }
                                }

                                @Override
                                public void onFailure(final DalvotraErrorBean errorBean) {
                                    onSdkFailure(TAG, errorBean);
                                }
                            });
                        }
                    });
                }
            });

        } catch (Exception e) {
            onSdkFailure(TAG, e);
        }
    }

}
