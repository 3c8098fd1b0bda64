/*
 * Builds the top bar binding. The static table sends btnMenu, title and btnWifi to slots 1, 2 and
 * 3, mapBindings fills those slots from the root, and the private constructor passes them to the
 * superclass. No variable or expression is bound, so the dirty flags only mark a pending pass
 * until executeBindings resets them.
 */
package com.sydedor.airremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

public class ViewTopBarBindingImpl extends ViewTopBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null: no layouts are included.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root takes 0 and the views with ids 1 to 3, so mapBindings is sized 4.
    sViewsWithIds.put(R.id.btnMenu, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.btnWifi, 3);
  }
  @NonNull
  private final android.widget.LinearLayout rootView;

  public ViewTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs as an argument to this(...), before the superclass constructor, so the
    // views exist when the fields are set.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, which is alphabetical.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootView = (android.widget.LinearLayout) bindings[0];
    this.rootView.setTag(null);
    // setRootTag stores this binding on root once the inflation tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses.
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
      // No view property is bound, so executing only clears the dirty state.
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits stay set until the constructor's invalidateAll, so every binding starts with a
   * pending pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
