/*
 * Stand-in for the ad SDK's remote settings (ad services are not rebuilt here): no notice text, and
 * the notice panel stays hidden.
 */
package com.kit.ad.config;

public class AdConfig {

    public static String getNoticeText() {
        return null;
    }

    public static boolean isShowPanel() {
        return false;
    }
}
