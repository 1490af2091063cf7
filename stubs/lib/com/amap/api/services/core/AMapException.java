/*
 * Stand-in for the AMap search SDK, which no registry serves: its error type and result codes.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** The result code of a search that ran, with or without hits. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
