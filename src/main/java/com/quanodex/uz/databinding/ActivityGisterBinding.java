package com.quanodex.uz.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the binding of the register screen.
 */
public abstract class ActivityGisterBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout a;

  @NonNull
  public final CheckBox b;

  @NonNull
  public final TextView c;

  @NonNull
  public final EditText d;

  @NonNull
  public final EditText e;

  @NonNull
  public final EditText f;

  public ActivityGisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, CheckBox cbAgree, TextView cbAgreeLabel, EditText etName,
      EditText etPass, EditText etPassAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = adContainer;
    this.b = cbAgree;
    this.c = cbAgreeLabel;
    this.d = etName;
    this.e = etPass;
    this.f = etPassAgain;
  }
}
