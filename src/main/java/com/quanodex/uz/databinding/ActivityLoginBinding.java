/*
 * Holds the three id-bearing views of the login layout as final fields. The subclass constructor
 * sets them once, from the slots that mapBindings found.
 */
package com.quanodex.uz.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the binding of the login screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final EditText etLoginId;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout llADView;

  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginId, EditText etPwd, LinearLayout llADView) {
    // The local field count goes on to ViewDataBinding. The implementing class passes 0, as it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginId = etLoginId;
    this.etPwd = etPwd;
    this.llADView = llADView;
  }
}
