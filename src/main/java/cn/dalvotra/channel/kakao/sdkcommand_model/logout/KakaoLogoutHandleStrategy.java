/*
 * Logs the current Kakao user out through the Kakao SDK and reports the result through the
 * strategy's success and failure callbacks. run only posts the work to handlerInMainLooper and
 * returns at once. The Kakao instance is fetched and logout is started on the main looper thread.
 * A Kakao onError becomes a DalvotraErrorBean with the logout-failed code and the raw statuses in
 * its message. onComplete becomes an empty KakaoLogoutRespondBean, and an exception thrown while
 * starting the call is reported through onSdkFailure.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.logout;

import cn.dalvotra.channel.PublisherHandleStrategy;
import cn.dalvotra.channel.kakao.KakaoErrorCodeEnum;
import cn.dalvotra.channel.kakao.KakaoManager;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;

import com.kakao.api.Kakao;
import com.kakao.api.KakaoResponseHandler;

import org.json.JSONObject;

/**
 * 注销当前Kakao用户
 */
public class KakaoLogoutHandleStrategy extends PublisherHandleStrategy<KakaoLogoutRequestBean, KakaoLogoutRespondBean> {

    private final String TAG = getClass().getSimpleName();

    @Override
    public void run() {

        // The Kakao calls are made from the main looper thread, so run itself does no Kakao work.
        handlerInMainLooper.post(new Runnable() {
            @Override
            public void run() {

                try {

                    Kakao kakao = KakaoManager.getKakao(GlobalDataCacheForMemorySingleton.getInstance.getApplication());

                    kakao.logout(new KakaoResponseHandler(GlobalDataCacheForMemorySingleton.getInstance.getApplication()) {
                        @Override
                        protected void onError(final int httpStatus, final int kakaoStatus, final JSONObject rawResult) {

                            // A null result becomes an empty string in the message.
                            DalvotraErrorBean dalvotraErrorBean = new DalvotraErrorBean(KakaoErrorCodeEnum.kErrorCodeEnum_KakaoLogoutFailed.getCode(), "Kakao登出失败," +
                                    "httpStatus=" + httpStatus + "," +
                                    "kakaoStatus=" + kakaoStatus + "," +
                                    "result=" + (rawResult == null ? "" : rawResult.toString()));
                            onSdkFailure(TAG, dalvotraErrorBean);
                        }

                        @Override
                        protected void onComplete(final int httpStatus, final int kakaoStatus, final JSONObject rawResult) {

                            // Status codes and rawResult are not examined here; any completion is
                            // treated as success.
                            onSdkSuccess(new KakaoLogoutRespondBean());
                        }
                    });

                } catch (Exception e) {
                    onSdkFailure(TAG, e);
                }
            }
        });

    }
}
