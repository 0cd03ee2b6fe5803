package com.daltario.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.daltario.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String FILE_URL = "http://oa.example/app/";
  public static final Integer ENVIRONMENT = 2;
  public static final String URL = "https://api.example/";
  public static final String SHOP_URL = "http://shop.example/";
}
