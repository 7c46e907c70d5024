/*
 * Empty request type for the unregister command; it holds no data.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.unregister;

public final class KakaoUnregisterRequestBean {
}
