/*
 * An alert with cancel and buy buttons. Buying passes the activity to PayClient.pay and toasts
 * whether the payment went through.
 */
package com.core.app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.app.base.util.ToastUtil;
import com.core.app.pay.PayClient;

/**
 * The VIP purchase prompt. Buying goes to the billing service.
 */
public class VipDialog extends AlertDialog {

    public VipDialog(Activity activity) {
        super(activity);
        setTitle("开通VIP会员");
        setMessage("开通VIP会员后可使用全部功能：卫星信息、指南针、雷达、水平仪、高清地图放大与地图保存。");
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
        // Either result only shows a toast. This dialog neither reads nor sets the VIP state
        // itself.
        setButton(BUTTON_POSITIVE, "立即开通", (dialog, which) -> PayClient.pay(activity,
                paid -> ToastUtil.showText(activity, paid ? "开通成功" : "支付未完成，VIP未开通", Toast.LENGTH_SHORT)));
    }
}
