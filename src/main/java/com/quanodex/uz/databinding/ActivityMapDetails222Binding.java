/*
 * Holds the five views of the map image screen in public final fields, so screen code reaches them
 * without view lookups. A subclass finds the views and passes them up through the constructor,
 * once, after the base class has taken the component, root and observed-field count.
 */
package com.quanodex.uz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Base class for the binding of the map image screen.
 */
public abstract class ActivityMapDetails222Binding extends ViewDataBinding {

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout llADView;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Arguments after the first three must come in the same order as the fields above.
   */
  public ActivityMapDetails222Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnSave, LinearLayout llADView,
      SubsamplingScaleImageView scaleImageView, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.llADView = llADView;
    this.scaleImageView = scaleImageView;
    this.titleBar = titleBar;
  }
}
