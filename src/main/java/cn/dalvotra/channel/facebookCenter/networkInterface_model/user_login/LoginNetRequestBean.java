package cn.dalvotra.channel.facebookCenter.networkInterface_model.user_login;

/**
 * 请求账号信息. 没有字段, 只发送 Facebook Center 的公共参数
 */
public final class LoginNetRequestBean {
}
