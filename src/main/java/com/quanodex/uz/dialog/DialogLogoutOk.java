/*
 * Two-button confirmation dialog: confirm calls the IDialogCallBack with an empty string and
 * dismisses, and decline only dismisses. newInstance sets the corner radius and background, and
 * setCallback must run before confirm is pressed.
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

public class DialogLogoutOk extends AbsBaseCircleDialog {

   public IDialogCallBack callback;

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.dialog_login_out_ok, viewGroup, false);
        view.findViewById(R.id.clickNo).setOnClickListener(this::onNoClick);
        view.findViewById(R.id.clickOk).setOnClickListener(this::onOkClick);
        return view;
    }

    private void onNoClick( View view) {
        dismiss();
    }

    private void onOkClick( View view) {
        // The empty string carries no data; the call itself is the signal that the user confirmed.
        callback.ok("");
        dismiss();
    }


    public static DialogLogoutOk newInstance() {
        DialogLogoutOk dialog = new DialogLogoutOk();
        dialog.setRadius(10);
        dialog.setBackgroundColor(DialogColors.BACKGROUND);
        return dialog;
    }

}
