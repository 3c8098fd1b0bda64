/*
 * Declares the settings screen binding, which exposes twenty-five views as public final fields set
 * once by the constructor. They are a back button, eight switches, two seek bars, a theme row and
 * value, and six colour circles, each paired by number with a check mark. The inflate and bind
 * methods call the data-binding library with its default component, which creates the concrete
 * subclass for fragment_settings and returns it as this type. Callers then reach the controls
 * through these fields instead of finding views by id.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Holds the controls of fragment_settings: the switches, the two speed bars, the theme row and the
 * colour circles with their check marks. The layout has no variables.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  /**
   * colorCheckN belongs with colorCircleN of the same number.
   */
  @NonNull
  public final ImageView colorCheck1;

  @NonNull
  public final ImageView colorCheck2;

  @NonNull
  public final ImageView colorCheck3;

  @NonNull
  public final ImageView colorCheck4;

  @NonNull
  public final ImageView colorCheck5;

  @NonNull
  public final ImageView colorCheck6;

  /**
   * The six circles are FrameLayouts, while their check marks are ImageViews.
   */
  @NonNull
  public final FrameLayout colorCircle1;

  @NonNull
  public final FrameLayout colorCircle2;

  @NonNull
  public final FrameLayout colorCircle3;

  @NonNull
  public final FrameLayout colorCircle4;

  @NonNull
  public final FrameLayout colorCircle5;

  @NonNull
  public final FrameLayout colorCircle6;

  /**
   * seekScrollSpeed comes before seekTrackingSpeed here because fields and parameters are in name
   * order, not layout order.
   */
  @NonNull
  public final SeekBar seekScrollSpeed;

  @NonNull
  public final SeekBar seekTrackingSpeed;

  /**
   * The eight switches are MaterialSwitch views from the Material Components library.
   */
  @NonNull
  public final MaterialSwitch switchAutoReconnect;

  @NonNull
  public final MaterialSwitch switchHapticFeedback;

  @NonNull
  public final MaterialSwitch switchKeepScreenOn;

  @NonNull
  public final MaterialSwitch switchLeftHand;

  @NonNull
  public final MaterialSwitch switchOneHandSlider;

  @NonNull
  public final MaterialSwitch switchRememberPassword;

  @NonNull
  public final MaterialSwitch switchShowInputFeedback;

  @NonNull
  public final MaterialSwitch switchUseVolumeButtons;

  /**
   * themeRow is a LinearLayout and themeValue a TextView.
   */
  @NonNull
  public final LinearLayout themeRow;

  @NonNull
  public final TextView themeValue;

  /**
   * Parameters are in alphabetical order by field name, and the subclass must pass its views in
   * that same order. Swapping two views of the same type, such as the two SeekBars, would still
   * compile but bind the wrong views.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, ImageView colorCheck1, ImageView colorCheck2, ImageView colorCheck3,
      ImageView colorCheck4, ImageView colorCheck5, ImageView colorCheck6, FrameLayout colorCircle1,
      FrameLayout colorCircle2, FrameLayout colorCircle3, FrameLayout colorCircle4,
      FrameLayout colorCircle5, FrameLayout colorCircle6, SeekBar seekScrollSpeed,
      SeekBar seekTrackingSpeed, MaterialSwitch switchAutoReconnect,
      MaterialSwitch switchHapticFeedback, MaterialSwitch switchKeepScreenOn,
      MaterialSwitch switchLeftHand, MaterialSwitch switchOneHandSlider,
      MaterialSwitch switchRememberPassword, MaterialSwitch switchShowInputFeedback,
      MaterialSwitch switchUseVolumeButtons, LinearLayout themeRow, TextView themeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.colorCheck1 = colorCheck1;
    this.colorCheck2 = colorCheck2;
    this.colorCheck3 = colorCheck3;
    this.colorCheck4 = colorCheck4;
    this.colorCheck5 = colorCheck5;
    this.colorCheck6 = colorCheck6;
    this.colorCircle1 = colorCircle1;
    this.colorCircle2 = colorCircle2;
    this.colorCircle3 = colorCircle3;
    this.colorCircle4 = colorCircle4;
    this.colorCircle5 = colorCircle5;
    this.colorCircle6 = colorCircle6;
    this.seekScrollSpeed = seekScrollSpeed;
    this.seekTrackingSpeed = seekTrackingSpeed;
    this.switchAutoReconnect = switchAutoReconnect;
    this.switchHapticFeedback = switchHapticFeedback;
    this.switchKeepScreenOn = switchKeepScreenOn;
    this.switchLeftHand = switchLeftHand;
    this.switchOneHandSlider = switchOneHandSlider;
    this.switchRememberPassword = switchRememberPassword;
    this.switchShowInputFeedback = switchShowInputFeedback;
    this.switchUseVolumeButtons = switchUseVolumeButtons;
    this.themeRow = themeRow;
    this.themeValue = themeValue;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false; the layout id selects which concrete subclass
    // is built.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_settings layout for the cast to succeed.
    return (FragmentSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
  }
}
