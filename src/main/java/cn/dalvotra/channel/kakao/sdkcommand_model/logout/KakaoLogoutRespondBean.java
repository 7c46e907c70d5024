package cn.dalvotra.channel.kakao.sdkcommand_model.logout;

/**
 * Has no fields. Success of the logout command is the whole answer.
 */
public final class KakaoLogoutRespondBean {
}
