package com.quanodex.uz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the binding of the home screen.
 */
public abstract class ActivityNewMainBinding extends ViewDataBinding {

  /**
   * Holds no view fields, so callers get only the root from this binding.
   */
  public ActivityNewMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
