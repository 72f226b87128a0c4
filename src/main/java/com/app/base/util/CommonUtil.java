package com.app.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.baidu.location.BDLocation;
import com.common.app.config.AppConfig;
import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.MyApplication;
import com.quanodex.uz.dialog.DialogVipHint;
import com.quanodex.uz.model.PoiModel;

public class CommonUtil {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Toasts the first fault of the register form and gives false, or gives true when there is none.
     */
    public static boolean checkRegisterInput(String name, String pass, String passAgain, CheckBox agreeBox, Context context) {
        // The order decides which message wins: an empty name is reported even when the password
        // is empty too.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(context, R.string.not_empty, Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(pass)) {
            ToastUtil.show(context, R.string.pass_not_empty, Toast.LENGTH_SHORT);
        } else if (!pass.equals(passAgain)) {
            ToastUtil.showText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT);
        } else if (!agreeBox.isChecked()) {
            ToastUtil.showText(context, "请先阅读并同意用户协议和隐私政策", Toast.LENGTH_SHORT);
        } else {
            return true;
        }
        return false;
    }

    /**
     * Keeps a fix as the last position, and its city when it has one.
     */
    public static void saveLocation(BDLocation location) {
        PoiModel poiModel = MyApplication.getInstance().getPoiModel();
        poiModel.setLatitude(location.getLatitude());
        poiModel.setLongitude(location.getLongitude());
        // A fix without a city keeps the city saved earlier instead of clearing it.
        if (!TextUtils.isEmpty(location.getCity())) {
            AppConfig.setCityName(location.getCity());
        }
    }

    /**
     * Shows the VIP hint; its confirm goes on to the listener.
     */
    public static void showHintDialog(OnItemClickListener listener, FragmentManager fragmentManager) {
        DialogVipHint dialog = DialogVipHint.newInstance(null);
        // The value the hint passes back is ignored; the listener always receives position 0.
        dialog.setCallback(s -> listener.onItemClick(0));
        dialog.show(fragmentManager, "DialogVipHint");
    }
}
