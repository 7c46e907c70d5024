package com.obsalia.ggplay.yxsgjp;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
