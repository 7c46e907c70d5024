/*
 * One eagerly created instance holding the Application. It stays null until DalvotraSDK.initSDK
 * stores it, so readers such as Configs must run after that.
 */
package cn.dalvotra.global_data_cache;

import android.app.Application;

/**
 * 内存中的全局数据
 */
public final class GlobalDataCacheForMemorySingleton {

    public static final GlobalDataCacheForMemorySingleton getInstance = new GlobalDataCacheForMemorySingleton();

    private Application application;

    private GlobalDataCacheForMemorySingleton() {}

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
