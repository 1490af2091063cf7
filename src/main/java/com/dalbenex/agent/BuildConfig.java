package com.dalbenex.agent;

/**
 * The build's constants, written by hand as this build has no Android Gradle plugin.
 * BASE_URL is the back end's address: the system property agent.base.url points it elsewhere,
 * as the tests and the start command do to reach the stand-in on this machine.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dalbenex.agent";
    public static final int VERSION_CODE = 100;
    public static final String VERSION_NAME = "1.0.0";
    public static final String BASE_URL = System.getProperty("agent.base.url", "https://agent-api.example/");
}
