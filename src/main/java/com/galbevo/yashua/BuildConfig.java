package com.galbevo.yashua;

/**
 * 自动生成类<br>
 * 包括版本信息和属性<br>
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galbevo.yashua";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Common";
  public static final int VERSION_CODE = 118;
  public static final String VERSION_NAME = "1.1.8";
}
