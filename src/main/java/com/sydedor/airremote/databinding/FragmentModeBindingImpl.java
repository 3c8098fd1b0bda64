/*
 * Finds the ten views with ids in fragment_mode, passes them to FragmentModeBinding and implements
 * its viewmodel setter. The public constructor builds an eleven-slot array with mapBindings. The
 * private one casts each slot in the base class's alphabetical order, keeps the root LinearLayout,
 * tags the root and requests the first pass. The dirty flag is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, all under the instance lock.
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

public class FragmentModeBindingImpl extends FragmentModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to indices 1 to 10, and the root takes 0, so mapBindings is sized 11.
    sViewsWithIds.put(R.id.touchpadSensor, 1);
    sViewsWithIds.put(R.id.sidebarLeft, 2);
    sViewsWithIds.put(R.id.sidebarRight, 3);
    sViewsWithIds.put(R.id.mouseButtons, 4);
    sViewsWithIds.put(R.id.keyFeedback, 5);
    sViewsWithIds.put(R.id.toolsBar, 6);
    sViewsWithIds.put(R.id.editControlBar, 7);
    sViewsWithIds.put(R.id.btnRestore, 8);
    sViewsWithIds.put(R.id.btnDone, 9);
    sViewsWithIds.put(R.id.panelContainer, 10);
  }
  @NonNull
  private final android.widget.LinearLayout rootView;

  public FragmentModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  /**
   * Slots follow the layout order, while arguments follow field names: btnDone gets slot 9,
   * touchpadSensor slot 1 and panelContainer slot 10. The two sidebars share a type, as do the
   * three TextViews, so a swapped index would still compile.
   */
  private FragmentModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.sydedor.airremote.components.MouseButtonsView) bindings[4]
        , (android.widget.FrameLayout) bindings[10]
        , (com.sydedor.airremote.components.TouchpadSideBar) bindings[2]
        , (com.sydedor.airremote.components.TouchpadSideBar) bindings[3]
        , (com.sydedor.airremote.components.ToolsBarView) bindings[6]
        , (android.view.View) bindings[1]
        );
    // Slot 0 is the root, which the base class does not expose, so it is kept here.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks everything as invalid. Bit 0x1 is left for the viewmodel variable.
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
    // Starts true and turns false only when the id is not handled; false means the variable does
    // not belong to this layout.
    boolean variableSet = true;
    // Variable id 1 is the layout's "viewmodel" variable
    if (1 == variableId) {
      // The cast throws ClassCastException for any other type passed with id 1, while null passes
      // through.
      setViewmodel((MouseBindingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Neither the dirty flag nor requestRebind is touched, so assigning a viewmodel schedules no
   * pass.
   */
  @Override
  public void setViewmodel(@Nullable MouseBindingViewModel Viewmodel) {
    // Only stores the reference: no view property depends on the viewmodel.
    this.mViewmodel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 drops the 0x2 bit and any 0x1 bit in one step.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
