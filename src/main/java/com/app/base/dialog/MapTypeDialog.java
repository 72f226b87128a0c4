/*
 * Shows the three map types as a single-choice list with the current type checked, then dismisses
 * and reports the picked type.
 */
package com.app.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Lets the user pick the map type: 1 normal, 2 traffic, 3 satellite.
 */
public class MapTypeDialog {
    private static final String[] TYPES = {"普通地图", "路况地图", "卫星地图"};
    private final AlertDialog dialog;

    public interface OnMapTypeSelectedListener {
        void onMapTypeSelected(int mapType);
    }

    public MapTypeDialog(Activity activity, OnMapTypeSelectedListener listener, int currentType) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("地图类型")
                .setSingleChoiceItems(TYPES, currentType - 1, (d, which) -> {
                    d.dismiss();
                    listener.onMapTypeSelected(which + 1);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }
}
