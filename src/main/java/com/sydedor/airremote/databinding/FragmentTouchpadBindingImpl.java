/*
 * Concrete binding for the touchpad layout. The public constructor maps the root and twelve views
 * with ids into a thirteen-slot array. The private constructor casts each slot to its view type
 * and hands them to the base class in its parameter order. The view model comes in through
 * setVariable or setViewmodel. A dirty-flag word, read and written under the instance lock, tracks
 * whether a binding pass is pending, and executeBindings only clears it.
 */
package com.sydedor.airremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

import unnamed.MouseBindingViewModel;

public class FragmentTouchpadBindingImpl extends FragmentTouchpadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so numbering
    // starts at 1.
    sViewsWithIds.put(R.id.touchpadContainer, 1);
    sViewsWithIds.put(R.id.touchpadSensor, 2);
    sViewsWithIds.put(R.id.sidebarLeft, 3);
    sViewsWithIds.put(R.id.sidebarRight, 4);
    sViewsWithIds.put(R.id.mouseButtons, 5);
    sViewsWithIds.put(R.id.topBar, 6);
    sViewsWithIds.put(R.id.btnMedia, 7);
    sViewsWithIds.put(R.id.btnBrowser, 8);
    sViewsWithIds.put(R.id.btnShortcuts, 9);
    sViewsWithIds.put(R.id.btnKeyboard, 10);
    sViewsWithIds.put(R.id.btnSendFile, 11);
    sViewsWithIds.put(R.id.btnSleep, 12);
  }
  @NonNull
  private final android.widget.LinearLayout rootView;

  public FragmentTouchpadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root plus the twelve ids above; adding an id to the map needs this count
    // raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentTouchpadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, not slot order. For example,
    // btnBrowser is first but reads slot 8, the slot R.id.btnBrowser maps to above; touchpadSensor
    // is last and reads slot 2.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[12]
        , (com.sydedor.airremote.components.MouseButtonsView) bindings[5]
        , (com.sydedor.airremote.components.TouchpadSideBar) bindings[3]
        , (com.sydedor.airremote.components.TouchpadSideBar) bindings[4]
        , (com.sydedor.airremote.components.TopBarView) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (android.view.View) bindings[2]
        );
    // The layout's root must be a LinearLayout for this cast to succeed.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags and queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A non-zero value, so hasPendingBindings answers true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the layout's "viewmodel" variable
    if (1 == variableId) {
      // A non-MouseBindingViewModel object throws ClassCastException here; null clears the stored
      // model.
      setViewmodel((MouseBindingViewModel) variable);
    }
    else {
      // Returning false tells the caller this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable MouseBindingViewModel Viewmodel) {
    // Stores the reference only; nothing is marked dirty and no rebind is requested.
    this.mViewmodel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears all flags; no view property is written in this pass.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set until the constructor's invalidateAll overwrites it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
