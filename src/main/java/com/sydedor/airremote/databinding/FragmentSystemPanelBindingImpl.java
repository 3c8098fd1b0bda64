/*
 * Concrete binding for the system panel. The public constructor gathers the root and the four
 * containers by id into a five-slot array. The private constructor passes the containers to the
 * base class in its parameter order. setVariable routes the view model to setViewmodel. A
 * dirty-flag word, guarded by the instance lock, records whether a binding pass is pending until
 * executeBindings clears it.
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

public class FragmentSystemPanelBindingImpl extends FragmentSystemPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the bindings array; slot 0 is kept for the root, so numbering
    // starts at 1.
    sViewsWithIds.put(R.id.btnPower, 1);
    sViewsWithIds.put(R.id.btnSleep, 2);
    sViewsWithIds.put(R.id.btnRestart, 3);
    sViewsWithIds.put(R.id.btnLock, 4);
  }
  @NonNull
  private final android.widget.LinearLayout rootView;

  public FragmentSystemPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSystemPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot numbers. For example, btnLock
    // comes first but reads slot 4, because R.id.btnLock maps to 4.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    // The layout's root must be a LinearLayout, or this cast throws.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single non-zero flag, so hasPendingBindings reports true until executeBindings
        // runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones value held before the constructor's
      // invalidateAll.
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
      // The cast throws ClassCastException if the object is not a MouseBindingViewModel; a null
      // passes through and clears the model.
      setViewmodel((MouseBindingViewModel) variable);
    }
    else {
      // Other ids return false and leave the stored model unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable MouseBindingViewModel Viewmodel) {
    // Only stores the reference, which getViewmodel then returns; no flag is set and no rebind is
    // requested.
    this.mViewmodel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every flag; no view property is written in this pass.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set until the constructor's invalidateAll overwrites it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
