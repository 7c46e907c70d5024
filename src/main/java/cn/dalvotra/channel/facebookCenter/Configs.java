/*
 * Holds one language package in a static JSONObject. initLanguage reads the raw resource named
 * language_ plus the location, falls back to the one named language, and parses the whole file.
 * getString then looks keys up by StringEnum name. It needs the Application cached by
 * DalvotraSDK.initSDK; until a load succeeds the package is empty.
 */
package cn.dalvotra.channel.facebookCenter;

import android.content.Context;

import cn.dalvotra.channel.facebookCenter.tools.MResource;
import cn.dalvotra.global_data_cache.GlobalDataCacheForMemorySingleton;

import org.json.JSONObject;

import java.util.Scanner;

/**
 * 语言包: res/raw/language_地区, 没有时用 res/raw/language
 */
public final class Configs {

    private static JSONObject languagePackage = new JSONObject();

    private Configs() {}

    public static void initLanguage(String location) throws Exception {
        Context context = GlobalDataCacheForMemorySingleton.getInstance.getApplication();
        int id = MResource.getIdByName(context, "raw", "language_" + location);
        // getIdentifier returns 0 when no resource has that name, for example location "en" with
        // no language_en file.
        if (id == 0) {
            id = MResource.getIdByName(context, "raw", "language");
        }
        Scanner scanner = new Scanner(context.getResources().openRawResource(id), "UTF-8");
        try {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token.
            languagePackage = new JSONObject(scanner.useDelimiter("\\A").next());
        } finally {
            scanner.close();
        }
    }

    public static String getString(StringEnum key) {
        // optString returns an empty string for a missing key instead of throwing.
        return languagePackage.optString(key.name());
    }
}
