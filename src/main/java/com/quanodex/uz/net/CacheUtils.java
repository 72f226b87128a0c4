package com.quanodex.uz.net;

import android.content.Context;
import android.text.TextUtils;

import com.quanodex.uz.net.constants.FeatureEnum;
import com.quanodex.uz.net.util.GsonUtil;
import com.quanodex.uz.net.util.SharePreferenceUtils;

/**
 * The logged-in user and what the sign-in server said of them, kept in memory and in the settings
 * store. Nobody logged in means an empty user name, pay needed and no VIP.
 */
public class CacheUtils {
    private static final String KEY_USER = "user";
    private static UserPassword user = new UserPassword();

    public static class UserPassword {
        private String userName = "";
        private boolean vip;
        private boolean needPay = true;

        public UserPassword() {
        }

        public UserPassword(String userName, boolean vip, boolean needPay) {
            this.userName = userName;
            this.vip = vip;
            this.needPay = needPay;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isVip() {
            return vip;
        }
    }

    /**
     * Loads the user kept by an earlier run.
     */
    public static void init(Context context) {
        // If fromJson gives null, a fresh logged-out user stands in, so init never leaves user
        // null.
        UserPassword saved = GsonUtil.fromJson((String) SharePreferenceUtils.get(KEY_USER, ""), UserPassword.class);
        user = saved != null ? saved : new UserPassword();
    }

    public static UserPassword getUserPassword() {
        return user;
    }

    public static void setUserPassword(UserPassword userPassword) {
        // Memory and store are both written on every change, so the next init reloads this same
        // user.
        user = userPassword;
        SharePreferenceUtils.put(KEY_USER, GsonUtil.toJson(userPassword));
    }

    /**
     * Forgets the logged-in user.
     */
    public static void logout() {
        setUserPassword(new UserPassword());
    }

    public static boolean isNeedPay() {
        // A user without a name always needs to pay, even when the server sent needPay false.
        return TextUtils.isEmpty(user.userName) || user.needPay;
    }

    /**
     * Every paid feature is open to a VIP.
     */
    public static boolean canUse(FeatureEnum feature) {
        // The result depends on vip alone; which feature is asked for makes no difference.
        return user.vip;
    }
}
