/*
 * Binds the multimedia panel layout, a root LinearLayout holding thirteen TextView controls, to
 * the base binding's fields and tracks whether a binding pass is pending. The constructor maps the
 * view tree once into a fourteen-slot array, hands the thirteen controls to the base class and
 * then marks everything dirty. There are no variables or observed fields, so the dirty flag is the
 * only state. invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.sydedor.airremote.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

/**
 * Binding for fragment_multimedia_panel; with no variables, binding passes only clear the dirty
 * flags.
 */
public class FragmentMultimediaPanelBindingImpl extends FragmentMultimediaPanelBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, so the keys take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPlayPause, 1);
        sViewsWithIds.put(R.id.btnPrevious, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
        sViewsWithIds.put(R.id.btnSkipBack, 4);
        sViewsWithIds.put(R.id.btnSkipForward, 5);
        sViewsWithIds.put(R.id.btnMediaVolDown, 6);
        sViewsWithIds.put(R.id.btnMediaVolUp, 7);
        sViewsWithIds.put(R.id.btnMediaBrightnessDown, 8);
        sViewsWithIds.put(R.id.btnMediaBrightnessUp, 9);
        sViewsWithIds.put(R.id.btnMediaFullscreen, 10);
        sViewsWithIds.put(R.id.btnMediaSpace, 11);
        sViewsWithIds.put(R.id.btnMediaBulletCurtain, 12);
        sViewsWithIds.put(R.id.btnMediaMute, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMultimediaPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree once and puts each view with a listed id at its slot. The
        // result has 14 entries: slot 0 for the root plus the 13 controls, so the size must stay
        // one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings; a view whose type differs from its cast throws
     * ClassCastException here. For example, the first view argument is bindings[8], the slot of
     * btnMediaBrightnessDown, which sorts first by name.
     */
    private FragmentMultimediaPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root itself, held in a private field because the base class takes only the
        // controls with ids.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was read during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty right away, so one binding pass gets scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, since invalidation may come from a different thread than
        // the one that executes bindings.
        synchronized(this) {
                // Bit 0x1 is the single invalidate-all bit; there are no variable bits to set.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        // Nothing is observed, because the local field count passed up is 0, so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since there are no expressions to evaluate; hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
