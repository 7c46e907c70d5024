/*
 * Empty request type for Kakao logout; it holds no data.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.logout;

public final class KakaoLogoutRequestBean {
}
