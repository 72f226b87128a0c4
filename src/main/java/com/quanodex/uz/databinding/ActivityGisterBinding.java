/*
 * Holds the six id-bearing views of the register layout as final fields. The subclass constructor
 * sets them once, from the slots that mapBindings found.
 */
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
  public final LinearLayout adContainer;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView cbAgreeLabel;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPassAgain;

  public ActivityGisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, CheckBox cbAgree, TextView cbAgreeLabel, EditText etName,
      EditText etPass, EditText etPassAgain) {
    // The local field count goes on to ViewDataBinding. The implementing class passes 0, as it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cbAgree = cbAgree;
    this.cbAgreeLabel = cbAgreeLabel;
    this.etName = etName;
    this.etPass = etPass;
    this.etPassAgain = etPassAgain;
  }
}
