/*
 * Exposes the web map screen's single TextView as a public final field, set once by a subclass
 * through the constructor after the base class is initialized.
 */
package com.quanodex.uz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the binding of the web map screen.
 */
public abstract class ActivityMapsBinding extends ViewDataBinding {

  @NonNull
  public final TextView ividLeft;

  public ActivityMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ividLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ividLeft = ividLeft;
  }
}
