package com.quanodex.uz.net.constants;

/**
 * The paid features that CacheUtils.canUse is asked about.
 */
public enum FeatureEnum {
    /**
     * Zooming the map closer than level 17.
     */
    MAP_VR
}
