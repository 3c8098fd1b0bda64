/*
 * Builds the shortcut-add binding from a LinearLayout root by mapping six views with ids into
 * slots 1 to 6. It passes them to the base in that same order, which here matches the base's
 * by-name parameter order. A single dirty bit tracks whether a binding pass is pending, and a pass
 * only clears it.
 */
package com.sydedor.airremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

public class FragmentShortcutAddBindingImpl extends FragmentShortcutAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root takes index 0, so mapBindings is sized 7 for the six views.
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnSave, 2);
    sViewsWithIds.put(R.id.keyboardPager, 3);
    sViewsWithIds.put(R.id.shortcutKeysText, 4);
    sViewsWithIds.put(R.id.shortcutNameInput, 5);
    sViewsWithIds.put(R.id.txtPageInfo, 6);
  }
  @NonNull
  private final android.widget.LinearLayout rootView;

  public FragmentShortcutAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 for the root plus the six listed views, so the size must exceed the
    // highest slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Slot numbers line up one to one with the base parameters, from btnBack at 1 through
   * txtPageInfo at 6. A view of another type throws ClassCastException on its cast.
   */
  private FragmentShortcutAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // The root must be a LinearLayout; it is kept privately because the base class has no field
    // for it.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Registers this binding on the root view for later lookup from that view.
    setRootTag(root);
    // Schedules the first binding pass by setting the dirty bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used, because there are no variables to give their own bits.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, since the local field count is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state; there are no expressions to apply to the views.
      mDirtyFlags = 0;
    }
  }
  /**
   * Replaced by 0x1 in the constructor through invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
