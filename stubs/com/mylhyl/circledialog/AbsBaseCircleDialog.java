/*
 * Stand-in for CircleDialog (not served by any registry): a DialogFragment whose content comes from
 * createView, shown on a window with rounded corners in the given colour.
 */
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public abstract class AbsBaseCircleDialog extends DialogFragment {
    private int radius;
    private int backgroundColor = Color.WHITE;

    public abstract View createView(Context context, LayoutInflater inflater, ViewGroup container);

    /** The corner radius in dp. */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(requireContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(radius * getResources().getDisplayMetrics().density);
        requireDialog().getWindow().setBackgroundDrawable(background);
    }
}
