package com.app.base.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A spinner that says the app is busy.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        // The message is fixed here; a caller that wants other text sets it after construction.
        setMessage("加载中...");
    }
}
