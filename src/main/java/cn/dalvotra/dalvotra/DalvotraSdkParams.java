/*
 * Base parameters shared by every channel: product, server, device and role ids, as mutable
 * strings that stay null until set. initSDK writes the device id, and
 * GlobalDataCacheForNeedSaveToDisk saves the server, role and device ids.
 */
package cn.dalvotra.dalvotra;

/**
 * 各渠道SDK参数的基类, 由游戏填充; deviceId 由 initSDK 填充
 */
public class DalvotraSdkParams {

    /**
     * A compile-time constant, so every params object reports the same version.
     */
    private static final String SDK_VERSION = "1.0";

    private String productId;
    private String serverID;
    private String deviceId;
    private String roleID;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    /**
     * SDK的版本号
     */
    public String getVersion() {
        return SDK_VERSION;
    }
}
