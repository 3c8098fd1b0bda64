/*
 * Connects the tools bar layout to its binding. The static table assigns each view with an id a
 * slot, mapBindings fills the slots from the root once, and the private constructor hands them to
 * the superclass in its own order. With no variables in the layout, the dirty flags only mark that
 * a pass is due, and a pass just clears them.
 */
package com.sydedor.airremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

public class ViewToolsBarBindingImpl extends ViewToolsBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to indices 1 to 5, and the root takes 0, so mapBindings is sized 6.
    sViewsWithIds.put(R.id.btnScrollLeft, 1);
    sViewsWithIds.put(R.id.toolsScrollView, 2);
    sViewsWithIds.put(R.id.toolsContainer, 3);
    sViewsWithIds.put(R.id.btnScrollRight, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
  }
  @NonNull
  private final android.widget.LinearLayout rootView;

  public ViewToolsBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewToolsBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass wants the views alphabetically by field name, so slot 5 (btnClose) goes first
    // and slot 2 (toolsScrollView) goes last. A view's slot is set by the table above, never by
    // its argument position.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.HorizontalScrollView) bindings[2]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to any view here, so a pass does nothing but reset the flags.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
