/*
 * Exposes the views of the numpad layout as public final fields, plus one bindable
 * CalculatorViewModel variable, and offers the factory methods that build or attach the binding.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_numpad, and
 * each bind overload ends in ViewDataBinding.bind. FragmentNumpadBindingImpl, a subclass, fills
 * the fields through the constructor and implements setViewmodel. Views show viewmodel values only
 * after a viewmodel is set and a binding pass runs.
 */
package com.sydedor.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;
import com.google.android.material.button.MaterialButton;

import unnamed.CalculatorViewModel;

public abstract class FragmentNumpadBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandLabel;

  /**
   * The subclass writes viewmodel.connectionLabel into this view as text and
   * viewmodel.connectionIndicatorColor as its text color.
   */
  @NonNull
  public final TextView connectionIndicator;

  /**
   * Receives viewmodel.displayValue on each binding pass that covers it.
   */
  @NonNull
  public final AppCompatTextView digitLine;

  @NonNull
  public final ConstraintLayout displayPanel;

  /**
   * Receives viewmodel.expression; inputLabel below receives viewmodel.inputLabel.
   */
  @NonNull
  public final TextView expressionLine;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final GridLayout keypadGrid;

  @NonNull
  public final View ledBar;

  /**
   * num0 to num9 and the operator, dot, clear, back and enter buttons all get the same click
   * listener from the subclass.
   */
  @NonNull
  public final Button num0;

  @NonNull
  public final Button num1;

  @NonNull
  public final Button num2;

  @NonNull
  public final Button num3;

  @NonNull
  public final Button num4;

  @NonNull
  public final Button num5;

  @NonNull
  public final Button num6;

  @NonNull
  public final Button num7;

  @NonNull
  public final Button num8;

  @NonNull
  public final Button num9;

  @NonNull
  public final MaterialButton numback;

  @NonNull
  public final Button numclear;

  @NonNull
  public final Button numdiv;

  @NonNull
  public final Button numdot;

  @NonNull
  public final MaterialButton numenter;

  @NonNull
  public final Button numminus;

  @NonNull
  public final Button nummultiply;

  @NonNull
  public final Button numplus;

  /**
   * Shows viewmodel.modeLabel, not a value of its own.
   */
  @NonNull
  public final TextView socLabel;

  @NonNull
  public final View statusBarSeparator;

  @NonNull
  public final TextView titleLabel;

  /**
   * Null until setViewmodel runs; the binding pass reads it once per pass, so a later reassignment
   * takes effect only on the next pass.
   */
  @Bindable
  protected CalculatorViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the binding may register; the subclass
   * passes 6. The view arguments must come in this exact order, because the subclass passes them
   * positionally.
   */
  public FragmentNumpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandLabel, TextView connectionIndicator, AppCompatTextView digitLine,
      ConstraintLayout displayPanel, TextView expressionLine, TextView inputLabel,
      GridLayout keypadGrid, View ledBar, Button num0, Button num1, Button num2, Button num3,
      Button num4, Button num5, Button num6, Button num7, Button num8, Button num9,
      MaterialButton numback, Button numclear, Button numdiv, Button numdot,
      MaterialButton numenter, Button numminus, Button nummultiply, Button numplus, TextView socLabel,
      View statusBarSeparator, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLabel = brandLabel;
    this.connectionIndicator = connectionIndicator;
    this.digitLine = digitLine;
    this.displayPanel = displayPanel;
    this.expressionLine = expressionLine;
    this.inputLabel = inputLabel;
    this.keypadGrid = keypadGrid;
    this.ledBar = ledBar;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numback = numback;
    this.numclear = numclear;
    this.numdiv = numdiv;
    this.numdot = numdot;
    this.numenter = numenter;
    this.numminus = numminus;
    this.nummultiply = nummultiply;
    this.numplus = numplus;
    this.socLabel = socLabel;
    this.statusBarSeparator = statusBarSeparator;
    this.titleLabel = titleLabel;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies property id 1 and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable CalculatorViewModel viewmodel);

  @Nullable
  public CalculatorViewModel getViewmodel() {
    // Returns null until a viewmodel has been set.
    return mViewmodel;
  }

  @NonNull
  public static FragmentNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be a non-null ViewGroup to receive the inflated layout.
    return ViewDataBinding.<FragmentNumpadBinding>inflateInternal(inflater, R.layout.fragment_numpad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNumpadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the layout detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNumpadBinding>inflateInternal(inflater, R.layout.fragment_numpad, null, false, component);
  }

  public static FragmentNumpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNumpadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_numpad layout, since the result is cast to
    // this type.
    return (FragmentNumpadBinding)bind(component, view, R.layout.fragment_numpad);
  }
}
