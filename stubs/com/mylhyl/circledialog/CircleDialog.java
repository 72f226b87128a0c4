/* Stand-in for CircleDialog (not served by any registry): builds and shows a BaseCircleDialog. */
package com.mylhyl.circledialog;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigProgress;
import com.mylhyl.circledialog.callback.OnButtonClickListener;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ProgressParams;

/**
 * Only a title, a text, a progress bar and negative and positive buttons can be set here.
 * CircleDialog's builder also offers item lists, text input and a neutral button.
 */
public final class CircleDialog {

    public static class Builder {
        final DialogParams dialogParams = new DialogParams();
        ProgressParams progressParams;
        String title;
        String text;
        String negativeText;
        String positiveText;
        OnButtonClickListener negativeListener;
        OnButtonClickListener positiveListener;
        boolean cancelable = true;
        /** The share of the screen width that the dialog takes. */
        float width = 0.9f;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            dialogParams.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder setProgressText(String text) {
            progress().text = text;
            return this;
        }

        public Builder setProgressStyle(int style) {
            progress().style = style;
            return this;
        }

        public Builder configProgress(ConfigProgress config) {
            config.onConfig(progress());
            return this;
        }

        public Builder setNegative(String text, OnButtonClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** Shows the dialog; it may be called while the screen is in the background. */
        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = BaseCircleDialog.create(this);
            manager.beginTransaction().add(dialog, "CircleDialog").commitAllowingStateLoss();
            return dialog;
        }

        private ProgressParams progress() {
            if (progressParams == null) {
                progressParams = new ProgressParams();
            }
            return progressParams;
        }
    }
}
