/*
 * Gives callers typed Button fields for fragment_main and two factories, both using
 * DataBindingUtil's default component. inflate builds the tree from R.layout.fragment_main under
 * the given parent, and bind wraps a view already inflated from that layout.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

/**
 * Holds the four connect buttons of fragment_main. The layout has no variables.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnectBLE;

  @NonNull
  public final Button btnConnectBT;

  @NonNull
  public final Button btnConnectSV;

  @NonNull
  public final Button btnPairBT;

  /**
   * Stores the buttons in the alphabetical order of their names; the subclass maps layout slots
   * onto that order.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnectBLE, Button btnConnectBT, Button btnConnectSV, Button btnPairBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnectBLE = btnConnectBLE;
    this.btnConnectBT = btnConnectBT;
    this.btnConnectSV = btnConnectSV;
    this.btnPairBT = btnPairBT;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_main.
    return (FragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
