/*
 * Concrete binding for the browser panel. It maps the twenty-one inflated views to array slots,
 * passes them to the parent's fields and keeps a dirty flag. The view model is accepted through
 * setVariable or setViewmodel and only stored, so executeBindings has nothing to apply and just
 * clears the flag. The constructor's invalidateAll call keeps hasPendingBindings true until that
 * first clear.
 */
package com.sydedor.airremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

import unnamed.MouseBindingViewModel;

public class FragmentBrowserPanelBindingImpl extends FragmentBrowserPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered 1 to 21 in the order the views are put here, and slot 0 holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnForward, 2);
        sViewsWithIds.put(R.id.btnNewTab, 3);
        sViewsWithIds.put(R.id.btnCloseTab, 4);
        sViewsWithIds.put(R.id.btnRestoreTab, 5);
        sViewsWithIds.put(R.id.btnLeftTab, 6);
        sViewsWithIds.put(R.id.btnRightTab, 7);
        sViewsWithIds.put(R.id.btnRefresh, 8);
        sViewsWithIds.put(R.id.btnMinimize, 9);
        sViewsWithIds.put(R.id.btnMaximize, 10);
        sViewsWithIds.put(R.id.btnZoomOut, 11);
        sViewsWithIds.put(R.id.btnZoomIn, 12);
        sViewsWithIds.put(R.id.btnHome, 13);
        sViewsWithIds.put(R.id.btnSearch, 14);
        sViewsWithIds.put(R.id.btnHistory, 15);
        sViewsWithIds.put(R.id.btnLinkYoutube, 16);
        sViewsWithIds.put(R.id.btnLinkNetflix, 17);
        sViewsWithIds.put(R.id.btnLinkFacebook, 18);
        sViewsWithIds.put(R.id.btnLinkBaidu, 19);
        sViewsWithIds.put(R.id.btnLinkBilibili, 20);
        sViewsWithIds.put(R.id.btnAddLink, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBrowserPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: one slot for the root and one for each of the 21 views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBrowserPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are permuted to match the parent's alphabetical parameter order: btnAddLink comes
        // first but is slot 21, and btnBack second is slot 1. A wrong index would put a view into
        // the wrong field or fail the cast. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it; setRootTag then ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flag value with the single bit 0x2, then schedules the
                // rebind outside the lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the viewmodel
        if (1 == variableId) {
            // A value of any other type makes this cast throw ClassCastException.
            setViewmodel((MouseBindingViewModel) variable);
        }
        else {
            // Other IDs report false, so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable MouseBindingViewModel Viewmodel) {
        // Only keeps the reference for getViewmodel; no view takes a value from it, so nothing is
        // marked dirty or rebound.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view here takes a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
