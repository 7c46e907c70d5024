/*
 * Stand-in for the Kakao SDK's response handler: Kakao calls onComplete or onError with the HTTP
 * status, the Kakao status and the result.
 */
package com.kakao.api;

import android.content.Context;

import org.json.JSONObject;

public abstract class KakaoResponseHandler {

    public KakaoResponseHandler(Context context) {}

    protected abstract void onComplete(int httpStatus, int kakaoStatus, JSONObject result);

    protected abstract void onError(int httpStatus, int kakaoStatus, JSONObject result);
}
