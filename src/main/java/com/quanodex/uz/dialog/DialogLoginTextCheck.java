/*
 * Displays a fixed notice dialog whose two buttons both just dismiss it. It reports nothing to a
 * caller and has no factory method, so its radius and background are not set in this class.
 */
package com.quanodex.uz.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jinzeshun.bdwxsjdt.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

public class DialogLoginTextCheck extends AbsBaseCircleDialog {
    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.dialog_login_check_not, viewGroup, false);
        view.findViewById(R.id.clickOk).setOnClickListener(this::onOkClick);
        view.findViewById(R.id.clickCancel).setOnClickListener(this::onCancelClick);
        return view;
    }

    private void onOkClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
