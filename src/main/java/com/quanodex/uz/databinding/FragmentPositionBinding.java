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
 * Base class for the position fragment binding. PositionFragment reads the kept views by their
 * shrunk names a to g, in id order; the four tool buttons it finds itself, so they are dropped here.
 */
public abstract class FragmentPositionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout a;

  @NonNull
  public final CompasPositionView b;

  @NonNull
  public final MapView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  public FragmentPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLD, ImageView btnLD2, ImageView btnSpY, ImageView btnZnz,
      LinearLayout llMapNoContainer, CompasPositionView mCompassView, MapView map, TextView tvMapNo,
      TextView tvStrength, TextView tvStrength1, TextView tvStrength2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = llMapNoContainer;
    this.b = mCompassView;
    this.c = map;
    this.d = tvMapNo;
    this.e = tvStrength;
    this.f = tvStrength1;
    this.g = tvStrength2;
  }
}
