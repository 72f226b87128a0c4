/*
 * Shows a prompt dialog with confirm, decline and close buttons. Confirm reports the fixed value
 * "1" to the caller's IDialogCallBack, and every button then dismisses the dialog. Get an instance
 * through newInstance, which applies the rounded corners and background, and call setCallback
 * before showing it.
 */
package com.quanodex.uz.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import common.lib.dialog.res.colors.DialogColors;

import com.jinzeshun.bdwxsjdt.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.quanodex.uz.model.IDialogCallBack;

public class DialogLogHintNew extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.dialog_login_hint_new, viewGroup, false);
        view.findViewById(R.id.clickNo).setOnClickListener(this::onNoClick);
        view.findViewById(R.id.clickOk).setOnClickListener(this::onOkClick);
        view.findViewById(R.id.imgClose3).setOnClickListener(this::onCloseClick);
        return view;
    }

    private void onNoClick(View view) {
        dismiss();
    }

    private void onOkClick(View view) {
        // callback must be set first, because it is called here without a null check.
        callback.ok("1");
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    public static DialogLogHintNew newInstance() {
        DialogLogHintNew dialog = new DialogLogHintNew();
        // Radius 10 and the shared dialog background are set only here, so a dialog built with the
        // plain constructor does not get them.
        dialog.setRadius(10);
        dialog.setBackgroundColor(DialogColors.BACKGROUND);
        return dialog;
    }

}
