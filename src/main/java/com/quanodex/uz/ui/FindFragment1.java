package com.quanodex.uz.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.jinzeshun.bdwxsjdt.R;

/**
 * The 发现 screen: its title and a way back.
 */
public class FindFragment1 extends BaseActivity<ViewDataBinding> {

    /**
     * The title and the back control come from BaseActivity and this layout.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_find_1;
    }
}
