/*
 * Saves the current server id, role id and device id from the SDK params to a SharedPreferences
 * file named by PREFERENCES_NAME. Both setSdkParams and initSDK must have run first.
 */
package cn.dalvotra.global_data_cache;

import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.dalvotra.DalvotraSdkParams;

/**
 * 需要保存到磁盘的全局数据
 */
public final class GlobalDataCacheForNeedSaveToDisk {

    public static final String PREFERENCES_NAME = "dalvotra_cache";

    private GlobalDataCacheForNeedSaveToDisk() {}

    /**
     * 将当前玩家的服务器id, 角色id 和设备id 写入 SharedPreferences
     */
    public static void writeAllCacheData() {
        DalvotraSdkParams params = DalvotraSDK.getInstance.getSdkParams();
        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so this call blocks on disk I/O. A
        // null id passed to putString removes that key.
        GlobalDataCacheForMemorySingleton.getInstance.getApplication().getSharedPreferences(PREFERENCES_NAME, 0).edit()
                .putString("server_id", params.getServerID())
                .putString("role_id", params.getRoleID())
                .putString("device_id", params.getDeviceId())
                .commit();
    }
}
