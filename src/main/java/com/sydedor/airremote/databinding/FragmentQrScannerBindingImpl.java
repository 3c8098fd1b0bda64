/*
 * Builds the QR scanner binding from a FrameLayout root by mapping its three child views into
 * slots, handing them to the base class and keeping a single dirty bit. With no variables, a
 * binding pass only clears that bit.
 */
package com.sydedor.airremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

public class FragmentQrScannerBindingImpl extends FragmentQrScannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The views take indices 1 to 3, and the root takes 0, so mapBindings is sized 4.
    sViewsWithIds.put(R.id.previewView, 1);
    sViewsWithIds.put(R.id.scannerOverlay, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
  }
  @NonNull
  private final android.widget.FrameLayout rootView;

  public FragmentQrScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has four slots: 0 for the root and 1 to 3 from sViewsWithIds, so a smaller size
    // would leave no room for slot 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the base constructor's parameter order. btnBack comes first from slot 3, then
   * previewView from slot 1 and scannerOverlay from slot 2.
   */
  private FragmentQrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (androidx.camera.view.PreviewView) bindings[1]
        , (com.sydedor.airremote.overlay.ScannerOverlay) bindings[2]
        );
    // Casting slot 0 to FrameLayout requires the layout's root to be a FrameLayout.
    this.rootView = (android.widget.FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the dirty bit, so one binding pass is scheduled right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The local field count passed up is 0, so no observed field can report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets bit 0x1
      // again.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1 before any
   * binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
