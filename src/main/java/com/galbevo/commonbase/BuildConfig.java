package com.galbevo.commonbase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.galbevo.commonbase";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 118;
    public static final String VERSION_NAME = "1.1.8";
    public static final String BaseUrl = "http://203.0.113.10:8600/edp-api";
}
