/*
 * Locates the four buttons of fragment_main in an inflated tree and passes them to
 * FragmentMainBinding. mapBindings fills a five-slot array. The private constructor casts each
 * slot to Button in the base class order, keeps slot 0 as the root LinearLayout, tags the root and
 * asks for the first binding pass. After that, only the dirty flag changes: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, each under the instance lock.
 */
package com.sydedor.airremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The buttons take indices 1 to 4, and the root takes 0, so mapBindings is sized 5.
    sViewsWithIds.put(R.id.btnConnectSV, 1);
    sViewsWithIds.put(R.id.btnConnectBT, 2);
    sViewsWithIds.put(R.id.btnConnectBLE, 3);
    sViewsWithIds.put(R.id.btnPairBT, 4);
  }
  @NonNull
  private final android.widget.LinearLayout rootView;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * All four slots are cast to Button, so a swapped index would still compile but would wire the
   * wrong button.
   */
  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order: BLE 3, BT 2, SV 1, pair 4.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[4]
        );
    // Slot 0 is the root, which the base class does not expose, so it is kept here.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and the next call links this binding to the root
    // view.
    this.rootView.setTag(null);
    setRootTag(root);
    // Runs once every field is assigned, so the scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this layout needs.
        mDirtyFlags = 0x1L;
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
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 under the lock makes hasPendingBindings return false from then on.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
