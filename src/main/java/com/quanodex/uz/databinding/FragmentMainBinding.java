/*
 * Exposes six TextViews as public final fields; a subclass that maps the layout passes them to the
 * constructor, which forwards the binding component, root and field count to ViewDataBinding.
 */
package com.quanodex.uz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the binding of the feature grid.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final TextView findButton;

  @NonNull
  public final TextView leDaButton;

  @NonNull
  public final TextView southGButton;

  @NonNull
  public final TextView spYiButton;

  @NonNull
  public final TextView taTabButton;

  @NonNull
  public final TextView weiXingInfoButton;

  /**
   * Each view is stored as given, so callers must pass them in this order: findButton, leDaButton,
   * southGButton, spYiButton, taTabButton, weiXingInfoButton.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView findButton, TextView leDaButton, TextView southGButton, TextView spYiButton,
      TextView taTabButton, TextView weiXingInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findButton = findButton;
    this.leDaButton = leDaButton;
    this.southGButton = southGButton;
    this.spYiButton = spYiButton;
    this.taTabButton = taTabButton;
    this.weiXingInfoButton = weiXingInfoButton;
  }
}
