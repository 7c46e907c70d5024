/*
 * Line channel parameters added to the base SDK params: key and linedId, both plain fields that
 * stay null until the game sets them.
 */
package cn.dalvotra.channel.line;

import cn.dalvotra.dalvotra.DalvotraSdkParams;

/**
 * Line渠道参数: key 是加密请求字段用的 Base64 RSA 公钥
 */
public class LineSdkParams extends DalvotraSdkParams {

    private String key;
    private String linedId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLinedId() {
        return linedId;
    }

    public void setLinedId(String linedId) {
        this.linedId = linedId;
    }
}
