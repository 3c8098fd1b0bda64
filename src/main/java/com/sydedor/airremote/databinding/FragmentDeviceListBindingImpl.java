/*
 * Turns an inflated fragment_device_list view tree into typed view references for
 * FragmentDeviceListBinding. The public constructor runs mapBindings over the tree with the static
 * id-to-slot table. The private constructor then casts each slot to its widget type and hands them
 * to the base class. After that, the dirty flag is the only state that changes: invalidateAll sets
 * it and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it, each under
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

/**
 * Maps the views of fragment_device_list; the layout binds no expressions, so a binding pass only
 * clears the dirty flag.
 */
public class FragmentDeviceListBindingImpl extends FragmentDeviceListBinding {

    /**
     * Null because the layout pulls in no included layouts that carry bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0; each view with an id takes one slot after it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.btnScanQR, 3);
        sViewsWithIds.put(R.id.btnAddDevice, 4);
        sViewsWithIds.put(R.id.loadingState, 5);
        sViewsWithIds.put(R.id.loadingSpinner, 6);
        sViewsWithIds.put(R.id.loadingText, 7);
        sViewsWithIds.put(R.id.emptyState, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.searchHelpHint, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root at 0 plus the ten ids at 1 to 10, so the array must reach
        // index 10 and can be no smaller.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order of ids.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout. It is kept here because the base class exposes only the
        // views with ids.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read the tree, which leaves the tag free.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding on that view
        // finds this instance.
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass sees a complete binding;
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit; any nonzero value counts as pending.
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
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings takes means a reader sees
            // either the pending state or the cleared one.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
