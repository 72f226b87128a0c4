/*
 * Keeps the map details screen's four TextViews and one ImageView in public final fields, which a
 * subclass fills once through the constructor.
 */
package com.quanodex.uz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the binding of the map details screen.
 */
public abstract class ActivityMapsDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView ivMapPreview;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * The views must come in field order; swapping two TextView arguments still compiles, but each
   * view then ends up in the other's field.
   */
  public ActivityMapsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOpen, TextView ivMapPreview, ImageView ivPreview, TextView tvContent,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivMapPreview = ivMapPreview;
    this.ivPreview = ivPreview;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }
}
