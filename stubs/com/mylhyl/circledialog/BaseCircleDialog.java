/*
 * Stand-in for CircleDialog (not served by any registry): the dialog that CircleDialog.Builder shows,
 * with a title, a text, a progress bar and up to two buttons.
 */
package com.mylhyl.circledialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.OnButtonClickListener;
import com.mylhyl.circledialog.params.ProgressParams;

/**
 * Every progress bar is built indeterminate here, the horizontal style included, so a progress
 * value is never drawn. CircleDialog can also show a horizontal bar with a set progress.
 */
public class BaseCircleDialog extends AbsBaseCircleDialog {
    private CircleDialog.Builder builder;

    static BaseCircleDialog create(CircleDialog.Builder builder) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        dialog.builder = builder;
        dialog.setRadius(10);
        dialog.setCancelable(builder.cancelable);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system without its builder: nothing to show.
        if (builder == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        layout.setPadding(padding, padding, padding, padding);
        if (builder == null) {
            return layout;
        }
        if (builder.title != null) {
            TextView title = text(context, builder.title);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            layout.addView(title);
        }
        if (builder.text != null) {
            layout.addView(text(context, builder.text));
        }
        ProgressParams progress = builder.progressParams;
        if (progress != null) {
            ProgressBar bar = progress.style == ProgressParams.STYLE_SPINNER ? new ProgressBar(context)
                    : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            bar.setIndeterminate(true);
            if (progress.indeterminateColor != 0) {
                bar.setIndeterminateTintList(ColorStateList.valueOf(progress.indeterminateColor));
            }
            layout.addView(bar);
            if (progress.text != null) {
                layout.addView(text(context, progress.text));
            }
        }
        if (builder.negativeText != null || builder.positiveText != null) {
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            addButton(buttons, builder.negativeText, builder.negativeListener);
            addButton(buttons, builder.positiveText, builder.positiveListener);
            layout.addView(buttons);
        }
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (builder != null) {
            requireDialog().setCanceledOnTouchOutside(builder.dialogParams.canceledOnTouchOutside);
            int width = (int) (getResources().getDisplayMetrics().widthPixels * builder.width);
            requireDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void addButton(LinearLayout buttons, String label, OnButtonClickListener listener) {
        if (label == null) {
            return;
        }
        TextView button = text(buttons.getContext(), label);
        button.setTextColor(0xFF0061F9);
        button.setOnClickListener(v -> {
            if (listener == null || listener.onClick(v)) {
                dismissAllowingStateLoss();
            }
        });
        buttons.addView(button);
    }

    private TextView text(Context context, String value) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(16);
        view.setTextColor(0xFF222222);
        view.setPadding(dp(8), dp(8), dp(8), dp(8));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
