/*
 * Opens a text page whose title and body are picked from string resources by an int extra.
 */
package com.quanodex.uz.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jinzeshun.bdwxsjdt.R;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 2).
 */
public class HttpPrivacy2Activity extends BaseActivity<ViewDataBinding> {

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, HttpPrivacy2Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra counts as 1, and every value other than 1 shows the privacy policy, for
        // example type 2 or type 0.
        boolean agreement = getIntent().getIntExtra("type", 1) == 1;
        // setTitle reaches BaseActivity.onTitleChanged, which writes the text into tvTitle.
        setTitle(agreement ? R.string.user_agreement_title : R.string.privacy_policy_title);
        TextView content = findViewById(R.id.tvContent);
        content.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
