package net.cyritia.de.app;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.spark.com.silversingles.app";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "silverSingles";
    public static final int VERSION_CODE = 1005280;
    public static final String VERSION_NAME = "5.2.8";
    public static final Boolean PICASSO_LOGGER = false;
    public static final String API_LEVEL = "appapi/v1_7/";
    public static final String GIT_BRANCH = "HEAD";
    public static final String GIT_DATE = "";
    public static final String GIT_SHA = "c35d18e15";
    public static final String GIT_TIMESTAMP = "";
    public static final String APP_NAME = "Members";
}
