/*
 * Creates one Kakao instance for the whole process on first use and returns it on every later
 * call.
 */
package cn.dalvotra.channel.kakao;

import android.content.Context;

import com.kakao.api.Kakao;

/**
 * 整个应用共用一个 Kakao
 */
public final class KakaoManager {

    private static Kakao kakao;

    private KakaoManager() {}

    public static synchronized Kakao getKakao(Context context) {
        if (kakao == null) {
            // Built from the application context, so the shared instance does not hold on to the
            // caller's activity.
            kakao = new Kakao(context.getApplicationContext());
        }
        return kakao;
    }
}
