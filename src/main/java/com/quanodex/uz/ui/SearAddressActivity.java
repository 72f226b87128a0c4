/*
 * Declares the layout of the address-search screen and a starter for it; the title and back
 * control come from BaseActivity.
 */
package com.quanodex.uz.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jinzeshun.bdwxsjdt.R;

/**
 * The 搜索地址 screen: its title and a way back.
 */
public class SearAddressActivity extends BaseActivity<ViewDataBinding> {

    public static void startIntent(Context context) {
        // The intent carries no extras or flags.
        context.startActivity(new Intent(context, SearAddressActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_all;
    }
}
