/*
 * Declares the typed view fields for the profile fragment layout. FragmentMeBindingImpl fills them
 * by passing views from its slot array in this constructor's parameter order.
 */
package com.quanodex.uz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout clickHttp;

  @NonNull
  public final LinearLayout clickShared;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout loginNotVipLayout;

  @NonNull
  public final TextView nameText;

  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutCardView, LinearLayout adLinearLayout, LinearLayout cardFeekClick,
      LinearLayout clickHttp, LinearLayout clickLogOut, LinearLayout clickOutLogin,
      LinearLayout clickPrivacy, LinearLayout clickShared, ImageView headerImage,
      LinearLayout lin, LinearLayout lin2, RelativeLayout loginNotVipLayout,
      RelativeLayout relAlg2, ImageView algsImage, TextView loginHeaderStatus, TextView nameText,
      TextView notLoginText) {
    // Of the seventeen views passed in, only five are stored. Through this binding, callers can
    // reach only clickHttp, clickShared, headerImage, loginNotVipLayout and nameText.
    super(_bindingComponent, _root, _localFieldCount);
    this.clickHttp = clickHttp;
    this.clickShared = clickShared;
    this.headerImage = headerImage;
    this.loginNotVipLayout = loginNotVipLayout;
    this.nameText = nameText;
  }
}
