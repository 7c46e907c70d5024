/*
 * Request holding the Line nickname and profile picture URL; the engine posts it to the
 * init-user-info action together with the Line public parameters.
 */
package cn.dalvotra.channel.line.networkInterface_model.init_user_info;

/**
 * 初始化玩家信息: Line 昵称和头像地址
 */
public final class LineInitUserInfoRequestBean {

    private final String lineName;
    private final String lineProfileUrl;

    public LineInitUserInfoRequestBean(String lineName, String lineProfileUrl) {
        this.lineName = lineName;
        this.lineProfileUrl = lineProfileUrl;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineProfileUrl() {
        return lineProfileUrl;
    }
}
