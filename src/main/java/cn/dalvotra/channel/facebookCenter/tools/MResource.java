/*
 * Finds a resource id by type and name in the app's own package, returning 0 when there is no such
 * resource.
 */
package cn.dalvotra.channel.facebookCenter.tools;

import android.content.Context;

/**
 * 按类型和名字在应用的包里查找资源id
 */
public final class MResource {

    private MResource() {}

    public static int getIdByName(Context context, String className, String name) {
        return context.getResources().getIdentifier(name, className, context.getPackageName());
    }
}
