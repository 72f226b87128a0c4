/*
 * Declares the layout of the 找TA screen and a starter for it; the title and back control come from
 * BaseActivity.
 */
package com.quanodex.uz.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jinzeshun.bdwxsjdt.R;

/**
 * The 找TA screen: its title and a way back.
 */
public class TaTabActivity extends BaseActivity<ViewDataBinding> {

    public static void startIntent(Context context) {
        // The intent carries no extras or flags.
        context.startActivity(new Intent(context, TaTabActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_c_tab;
    }
}
