package com.core.app.utils;

import com.app.base.util.CheckUtil;

/**
 * CheckUtil.isVip under its older name.
 */
public class VipUtils {

    /**
     * Delegates on every call; nothing is cached here.
     */
    public static boolean isVip() {
        return CheckUtil.isVip();
    }
}
