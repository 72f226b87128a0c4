/*
 * Asks the user for text in a dialog. On confirm, it passes what was typed to the IDialogCallBack
 * and then dismisses; the decline button only dismisses. Create it with newInstance, and set the
 * callback before the confirm button can be pressed.
 */
package com.quanodex.uz.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import common.lib.dialog.res.colors.DialogColors;

import com.jinzeshun.bdwxsjdt.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.quanodex.uz.model.IDialogCallBack;

public class DialogLogout extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.dialog_login_out, viewGroup, false);
        view.findViewById(R.id.clickNo).setOnClickListener(this::onNoClick);
        EditText etUser = view.findViewById(R.id.et_user);
        // The lambda captures etUser, so the text is read at click time, not when the view is
        // built.
        view.findViewById(R.id.clickOk).setOnClickListener(v -> onOkClick(etUser, v));
        return view;
    }

    private void onNoClick(View view) {
        dismiss();
    }

    private void onOkClick(EditText etUser, View view) {
        // An empty field reaches the callback as an empty string, not null, so the receiver has to
        // do its own checks. If no callback was set, this call fails.
        callback.ok(etUser.getText().toString());
        dismiss();
    }


    public static DialogLogout newInstance() {
        DialogLogout dialog = new DialogLogout();
        dialog.setRadius(10);
        dialog.setBackgroundColor(DialogColors.BACKGROUND);
        return dialog;
    }

}
