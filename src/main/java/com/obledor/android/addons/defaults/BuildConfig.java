package com.obledor.android.addons.defaults;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.obledor.android.addons.defaults";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "retail";
  public static final int APP_FLAVOUR = 0;
}
