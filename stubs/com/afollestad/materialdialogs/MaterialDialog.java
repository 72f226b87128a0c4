/*
 * Stand-in for MaterialDialog 0.9 (its served build needs android.support libraries that are not
 * served): the Builder's dialog, made on the platform's AlertDialog.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Built on the platform AlertDialog with a fixed light alert theme and only a title, a message and
 * two buttons, unlike MaterialDialog, which extends its own Dialog base and lays out its own
 * views.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    private MaterialDialog(Builder builder) {
        super(builder.context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        setTitle(builder.title);
        setMessage(builder.content);
        addButton(BUTTON_POSITIVE, builder.positiveText, builder.onPositive, DialogAction.POSITIVE);
        addButton(BUTTON_NEGATIVE, builder.negativeText, builder.onNegative, DialogAction.NEGATIVE);
    }

    private void addButton(int which, CharSequence text, SingleButtonCallback callback, DialogAction action) {
        if (text != null) {
            setButton(which, text, (dialog, button) -> {
                if (callback != null) {
                    callback.onClick(this, action);
                }
            });
        }
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;

        public Builder(Context context) {
            this.context = context;
        }

        /** The light theme is the only one here. */
        public Builder theme(Theme theme) {
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
