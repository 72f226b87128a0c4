/*
 * Keeps the map, the compass view, llMapNoContainer, tvMapNo and three strength texts as public
 * final fields, each set once by a subclass through the constructor.
 */
package com.quanodex.uz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.quanodex.uz.view.CompasPositionView;

/**
 * Base class for the position fragment binding. The four tool buttons PositionFragment finds
 * itself, so they are dropped here.
 */
public abstract class FragmentPositionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llMapNoContainer;

  @NonNull
  public final CompasPositionView mCompassView;

  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvMapNo;

  @NonNull
  public final TextView tvStrength;

  @NonNull
  public final TextView tvStrength1;

  @NonNull
  public final TextView tvStrength2;

  /**
   * Views arrive purely by position, so a subclass must pass them in exactly this order; swapping
   * two of the same type, such as tvStrength and tvStrength1, would compile and put each view in
   * the other's field.
   */
  public FragmentPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLD, ImageView btnLD2, ImageView btnSpY, ImageView btnZnz,
      LinearLayout llMapNoContainer, CompasPositionView mCompassView, MapView map, TextView tvMapNo,
      TextView tvStrength, TextView tvStrength1, TextView tvStrength2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMapNoContainer = llMapNoContainer;
    this.mCompassView = mCompassView;
    this.map = map;
    this.tvMapNo = tvMapNo;
    this.tvStrength = tvStrength;
    this.tvStrength1 = tvStrength1;
    this.tvStrength2 = tvStrength2;
  }
}
