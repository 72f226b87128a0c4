/*
 * Shows a prompt with an action button and a close button, using hint text chosen by newInstance.
 * newInstance writes the static hintType and hintText, and createView reads them when the view is
 * built. As a result, the values from the most recent newInstance call apply to whichever instance
 * builds its view next.
 */
package com.quanodex.uz.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jinzeshun.bdwxsjdt.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.quanodex.uz.model.IDialogCallBack;

public class DialogVipHint extends AbsBaseCircleDialog {

    public IDialogCallBack callback;

    // 1: default hint text, 2: custom hint text
    public static int hintType = 1;
    public static String hintText;


    public void setCallback(IDialogCallBack callback) {
        this.callback = callback;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.dialog_vip_hint, viewGroup, false);

        // Type 2, for example from newInstance("abc"), puts "abc" into hint1 and hides hint2. Type
        // 1, from newInstance(null), leaves hint1 with its layout text and shows hint2, so the
        // stored default hintText is never displayed.
        if (hintType==2){
            TextView hint1 = view.findViewById(R.id.hint1);
            hint1.setText(hintText);
            view.findViewById(R.id.hint2).setVisibility(View.GONE);
        }else {
            view.findViewById(R.id.hint2).setVisibility(View.VISIBLE);
        }


        view.findViewById(R.id.goPuy).setOnClickListener(this::onOkClick);
        view.findViewById(R.id.closes).setOnClickListener(this::onCloseClick);
        return view;
    }

    private void onOkClick(View view) {
        // The callback has to be set before this button is pressed, because it is called without a
        // null check.
        callback.ok("1");
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    public static DialogVipHint newInstance(String vipText) {
        DialogVipHint dialog = new DialogVipHint();
        dialog.setRadius(10);
        // An alpha of 00 makes the dialog's own background fully transparent, so only what the
        // layout draws is visible.
        dialog.setBackgroundColor(Color.parseColor("#00000000"));

        if (vipText==null){
            hintType=1;
            hintText ="VIP会员享有功能\n当前无法操作，请先解锁VIP会员！";
        }else {
            hintType=2;
            hintText =vipText;
        }

        return dialog;
    }

}
