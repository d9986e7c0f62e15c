package com.gc.qtc;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.gc.qtc";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 48;
    public static final String VERSION_NAME = "3.127";
}
