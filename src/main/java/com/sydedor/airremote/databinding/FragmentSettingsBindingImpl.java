/*
 * Builds the settings binding from a ScrollView root. The constructor maps the layout's
 * twenty-five views with ids into a twenty-six-slot array, passes them in the base constructor's
 * by-name parameter order and then marks the binding dirty. The other methods only manage that one
 * dirty bit, since the layout has no variables or observed fields.
 */
package com.sydedor.airremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The views take indices 1 to 25 in layout order, and the root takes 0, so mapBindings is
    // sized 26.
    sViewsWithIds.put(R.id.btnBack, 1);
    // Switch slots 2 to 9 follow layout order, which differs from the switches' by-name order in
    // the constructor call.
    sViewsWithIds.put(R.id.switchOneHandSlider, 2);
    sViewsWithIds.put(R.id.switchLeftHand, 3);
    sViewsWithIds.put(R.id.switchShowInputFeedback, 4);
    sViewsWithIds.put(R.id.switchHapticFeedback, 5);
    sViewsWithIds.put(R.id.switchUseVolumeButtons, 6);
    sViewsWithIds.put(R.id.switchAutoReconnect, 7);
    sViewsWithIds.put(R.id.switchKeepScreenOn, 8);
    sViewsWithIds.put(R.id.switchRememberPassword, 9);
    sViewsWithIds.put(R.id.seekTrackingSpeed, 10);
    sViewsWithIds.put(R.id.seekScrollSpeed, 11);
    sViewsWithIds.put(R.id.themeRow, 12);
    sViewsWithIds.put(R.id.themeValue, 13);
    // Circles take the even slots 14 to 24, and each check mark takes the next odd slot; for
    // example, colorCircle3 is at 18 and colorCheck3 at 19.
    sViewsWithIds.put(R.id.colorCircle1, 14);
    sViewsWithIds.put(R.id.colorCheck1, 15);
    sViewsWithIds.put(R.id.colorCircle2, 16);
    sViewsWithIds.put(R.id.colorCheck2, 17);
    sViewsWithIds.put(R.id.colorCircle3, 18);
    sViewsWithIds.put(R.id.colorCheck3, 19);
    sViewsWithIds.put(R.id.colorCircle4, 20);
    sViewsWithIds.put(R.id.colorCheck4, 21);
    sViewsWithIds.put(R.id.colorCircle5, 22);
    sViewsWithIds.put(R.id.colorCheck5, 23);
    sViewsWithIds.put(R.id.colorCircle6, 24);
    sViewsWithIds.put(R.id.colorCheck6, 25);
  }
  @NonNull
  private final android.widget.ScrollView rootView;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 26 must be one more than the highest slot, 25; mapBindings fills each slot from
    // sViewsWithIds as it walks the tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  /**
   * For example, seekScrollSpeed from slot 11 is passed before seekTrackingSpeed from slot 10,
   * because scroll sorts first. Each cast throws ClassCastException if the layout holds another
   * view type at that slot.
   */
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, which is by name.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.FrameLayout) bindings[24]
        , (android.widget.SeekBar) bindings[11]
        , (android.widget.SeekBar) bindings[10]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[7]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[5]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[8]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[9]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[6]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    // Slot 0 must be the ScrollView root; it is held here because the base class has no field for
    // it.
    this.rootView = (android.widget.ScrollView) bindings[0];
    this.rootView.setTag(null);
    // Records this binding on the root, so lookups from that view return this instance.
    setRootTag(root);
    // Sets the dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 stands for everything, since there are no variable bits.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading under the same lock as the writers keeps this check consistent with invalidateAll
      // and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, because the count passed to the base is 0, so changes are never
    // reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to evaluate, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  /**
   * Holds all ones until the constructor's invalidateAll sets it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
