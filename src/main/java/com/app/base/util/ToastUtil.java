/*
 * Shows a toast right away, from a string resource or from text, with Toast's LENGTH_SHORT or
 * LENGTH_LONG.
 */
package com.app.base.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static void showText(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
