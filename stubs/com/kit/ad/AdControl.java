/*
 * Stand-in for the ad SDK (ad services are not rebuilt here): the banner call that screens make. It
 * shows no ad and leaves the container as it is.
 */
package com.kit.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdControl {

    public void showBanner(ViewGroup container, Activity activity) {
    }
}
