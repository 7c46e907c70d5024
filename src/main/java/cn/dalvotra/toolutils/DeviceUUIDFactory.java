/*
 * Gives each install one identifier kept in private-mode SharedPreferences. The first instance
 * creates a random UUID and stores it, and later instances read the same value back.
 */
package cn.dalvotra.toolutils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 设备唯一标识: 每次安装生成一次, 保存在 SharedPreferences 中
 */
public class DeviceUUIDFactory {

    private static final String PREFS_FILE = "dalvotra_device_id";
    private static final String PREFS_DEVICE_ID = "device_id";

    private final String uuid;

    public DeviceUUIDFactory(Context context) {
        // The class-wide lock keeps two instances built at the same moment from each creating and
        // storing a different id.
        synchronized (DeviceUUIDFactory.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
            String id = prefs.getString(PREFS_DEVICE_ID, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                // commit writes synchronously, so the id is saved before the lock is released.
                prefs.edit().putString(PREFS_DEVICE_ID, id).commit();
            }
            uuid = id;
        }
    }

    public String getDeviceUuidString() {
        return uuid;
    }
}
