package cn.dalvotra.channel.kakao.sdkcommand_model.unregister;

/**
 * Has no fields. Success of the unregister command is the whole answer.
 */
public final class KakaoUnregisterRespondBean {
}
