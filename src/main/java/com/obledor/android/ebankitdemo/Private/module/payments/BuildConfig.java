package com.obledor.android.ebankitdemo.Private.module.payments;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "retail";
  public static final String LIBRARY_PACKAGE_NAME = "com.obledor.android.ebankitdemo.Private.module.payments";
  public static final int APP_FLAVOUR = 0;
}
