/*
 * Concrete binding for the shortcut panel. The public constructor collects the views by id into an
 * array. The private constructor hands the grid to the base class and tracks pending work in a
 * dirty-flag word. invalidateAll sets a flag and requests a rebind, hasPendingBindings reports
 * whether any flag is set, and executeBindings clears the flags without writing any view property.
 */
package com.sydedor.airremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

public class FragmentShortcutPanelBindingImpl extends FragmentShortcutPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number is the grid's slot in the bindings array; slot 0 holds the root.
    sViewsWithIds.put(R.id.shortcutGrid, 1);
  }
  @NonNull
  private final android.widget.ScrollView rootView;

  public FragmentShortcutPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of size 2 covers the root at slot 0 and the grid at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentShortcutPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.GridLayout) bindings[1]
        );
    // The root is read from slot 0 and cast, so the layout's root must be a ScrollView or this
    // throws.
    this.rootView = (android.widget.ScrollView) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with a single bit and queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded by the instance lock, the same one hasPendingBindings and executeBindings take, so
    // flag reads and writes don't interleave.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, which includes the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll overwrites it; zero means no
   * binding pass is pending.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
