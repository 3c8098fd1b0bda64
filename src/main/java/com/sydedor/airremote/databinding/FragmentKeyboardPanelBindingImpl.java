/*
 * Finds the nine views with ids in fragment_keyboard_panel and feeds them to
 * FragmentKeyboardPanelBinding. The public constructor fills a ten-slot array through mapBindings.
 * The private one casts the slots in the base constructor's alphabetical order, keeps the root
 * LinearLayout, tags the root and requests the first pass. The dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all guarded by
 * the instance lock.
 */
package com.sydedor.airremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

public class FragmentKeyboardPanelBindingImpl extends FragmentKeyboardPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to indices 1 to 9, and the root takes 0, so mapBindings is sized 10.
    sViewsWithIds.put(R.id.btnCtrl, 1);
    sViewsWithIds.put(R.id.btnShift, 2);
    sViewsWithIds.put(R.id.btnAlt, 3);
    sViewsWithIds.put(R.id.btnWin, 4);
    sViewsWithIds.put(R.id.comboCheckboxContainer, 5);
    sViewsWithIds.put(R.id.comboCheckboxBox, 6);
    sViewsWithIds.put(R.id.comboCheckboxCheck, 7);
    sViewsWithIds.put(R.id.comboCheckboxText, 8);
    sViewsWithIds.put(R.id.keyPager, 9);
  }
  @NonNull
  private final android.widget.LinearLayout rootView;

  public FragmentKeyboardPanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  /**
   * Slot numbers follow the layout order (Ctrl 1, Shift 2, Alt 3), while the arguments follow
   * field names (Alt, Ctrl, Shift). So btnAlt gets slot 3 and btnCtrl gets slot 1; reordering only
   * one of the two lists would swap same-typed views without any error.
   */
  private FragmentKeyboardPanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    // Slot 0 is the root, which the base class does not expose, so it is kept here.
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Links this binding to the root view so that a later lookup on the root returns it.
    setRootTag(root);
    // Runs after all fields are set, so the scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the layout's single flag bit.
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
    // No observable fields are watched, so changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Taking the lock here keeps hasPendingBindings from seeing a half-finished update.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
