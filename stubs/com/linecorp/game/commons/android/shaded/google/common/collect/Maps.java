/*
 * Stand-in for the one member of the Line game SDK's shaded collection helpers that the SDK calls.
 */
package com.linecorp.game.commons.android.shaded.google.common.collect;

import java.util.HashMap;

public final class Maps {

    private Maps() {}

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<K, V>();
    }
}
