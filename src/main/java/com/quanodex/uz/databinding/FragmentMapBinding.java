package com.quanodex.uz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

/**
 * Base class for the map fragment binding. Only the views that MapFragment reads are kept, under the
 * names it reads them by; etPhone and relAlg4 are accepted and dropped.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivMapMinus;

  @NonNull
  public final ImageView ivMapPlus;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final LinearLayout ivMapHot;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout tvSearch;

  @NonNull
  public final ImageView ivMapType;

  @NonNull
  public final TextView tvCityName;

  /**
   * Parameters follow the layout's ids, but several are kept under other names: llMapNoContainer
   * as ivMapHot, map as mapView, mapSearch as tvSearch, styleImg as ivMapType, tvMapNo as
   * tvCityName. Callers use the field names, not the ids.
   */
  public FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etPhone, ImageView ivMapMinus, ImageView ivMapPlus, ImageView ivMyLocation,
      LinearLayout llMapNoContainer, MapView map, LinearLayout mapSearch, LinearLayout relAlg4,
      ImageView styleImg, TextView tvMapNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMapMinus = ivMapMinus;
    this.ivMapPlus = ivMapPlus;
    this.ivMyLocation = ivMyLocation;
    this.ivMapHot = llMapNoContainer;
    this.mapView = map;
    this.tvSearch = mapSearch;
    this.ivMapType = styleImg;
    this.tvCityName = tvMapNo;
  }
}
