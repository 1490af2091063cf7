/*
 * Stand-in for the AMap search SDK, which no registry serves: the privacy consent the SDK asks
 * for before a search. The stand-in searches a local file, so the consent is accepted and
 * changes nothing.
 */
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
