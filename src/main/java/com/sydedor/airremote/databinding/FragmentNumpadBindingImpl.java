/*
 * Keeps the numpad views in step with a CalculatorViewModel through a dirty-bit mask. Each of six
 * observable fields on the viewmodel owns one bit (0x1 to 0x20), the viewmodel reference owns
 * 0x40, and 0x80 forces a full refresh. Field observers and setViewmodel set bits under the
 * instance lock and request a rebind. executeBindings then takes and clears the mask, re-reads
 * only the flagged values, moves the observers onto the current fields, and pushes text, color and
 * one shared click listener into the views. The constructor maps the views, clears their tags and
 * invalidates everything, so the first pass writes all bound views.
 */
package com.sydedor.airremote.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydedor.airremote.R;

import unnamed.CalculatorViewModel;
import unnamed.NumpadButtonClickListener;

public class FragmentNumpadBindingImpl extends FragmentNumpadBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to slots 24 to 29 of the bindings array.
     * Slots 0 to 23 are filled for the root and the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.displayPanel, 24);
        sViewsWithIds.put(R.id.brandLabel, 25);
        sViewsWithIds.put(R.id.titleLabel, 26);
        sViewsWithIds.put(R.id.statusBarSeparator, 27);
        sViewsWithIds.put(R.id.ledBar, 28);
        sViewsWithIds.put(R.id.keypadGrid, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private NumpadButtonClickListener buttonClickListener;

    public FragmentNumpadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, covering slots 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentNumpadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects, in that
        // parameter's position. The 6 matches the local field ids 0 to 5 used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.GridLayout) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags on the views mapBindings found by tag, slots 0 to 23, so the views are
        // left without tags once mapping is done.
        this.connectionIndicator.setTag(null);
        this.digitLine.setTag(null);
        this.expressionLine.setTag(null);
        this.inputLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num0.setTag(null);
        this.num1.setTag(null);
        this.num2.setTag(null);
        this.num3.setTag(null);
        this.num4.setTag(null);
        this.num5.setTag(null);
        this.num6.setTag(null);
        this.num7.setTag(null);
        this.num8.setTag(null);
        this.num9.setTag(null);
        this.numback.setTag(null);
        this.numclear.setTag(null);
        this.numdiv.setTag(null);
        this.numdot.setTag(null);
        this.numenter.setTag(null);
        this.numminus.setTag(null);
        this.nummultiply.setTag(null);
        this.numplus.setTag(null);
        this.socLabel.setTag(null);
        // Stores this binding on the root view so a later lookup from the root returns it.
        setRootTag(root);
        // Must run last, after every field is assigned, because the pass it schedules touches all
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing it in. Every mask tested in executeBindings
                // contains 0x80, so each branch runs anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a field change or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the viewmodel, is accepted. Any other id returns false. A value of
        // the wrong type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewmodel((CalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CalculatorViewModel Viewmodel) {
        // Assigned before the bit is set, so a pass triggered by the rebind request sees the new
        // value.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Every group mask in executeBindings contains 0x40. A new viewmodel therefore
            // re-reads all six fields, re-registers their observers and rebuilds the listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 expression,
        // 1 modeLabel, 2 connectionLabel, 3 displayValue, 4 connectionIndicatorColor, 5
        // inputLabel. Returning true signals that a rebind is needed. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelExpression((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelModeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelConnectionLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDisplayValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelConnectionIndicatorColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewmodelInputLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelExpression(androidx.databinding.ObservableField<java.lang.String> ViewmodelExpression, int fieldId) {
        // ObservableField reports its value changes with property id 0, so only that id marks the
        // expression bit 0x1. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelModeLabel(androidx.databinding.ObservableField<java.lang.String> ViewmodelModeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConnectionLabel(androidx.databinding.ObservableField<java.lang.String> ViewmodelConnectionLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDisplayValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelDisplayValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelConnectionIndicatorColor(androidx.databinding.ObservableInt ViewmodelConnectionIndicatorColor, int fieldId) {
        // Same pattern for the ObservableInt color, whose change marks bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelInputLabel(androidx.databinding.ObservableField<java.lang.String> ViewmodelInputLabel, int fieldId) {
        // Marks 0x20, the highest of the six field bits, just below the viewmodel bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelExpressionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelConnectionLabel = null;
        java.lang.String viewmodelConnectionLabelGet = null;
        java.lang.String viewmodelModeLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelInputLabel = null;
        int viewmodelConnectionIndicatorColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDisplayValue = null;
        androidx.databinding.ObservableInt viewmodelConnectionIndicatorColor = null;
        java.lang.String viewmodelDisplayValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelExpression = null;
        java.lang.String viewmodelInputLabelGet = null;
        // Read once so every group in this pass works on the same viewmodel.
        CalculatorViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelModeLabel = null;
        unnamed.NumpadButtonClickListener viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel = null;

        // 0xff covers all eight bits, so a clean mask skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the expression bit 0x1 plus 0x40 and 0x80. For example, if only displayValue
            // changed, the mask is 0x8: only the 0xc8 tests pass, and expressionLine is left as it
            // is.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.expression
                        viewmodelExpression = viewmodel.expression;
                    }
                    // Points observer slot 0 at the current field. With a null viewmodel the field
                    // is null, and the slot is left unobserved.
                    updateRegistration(0, viewmodelExpression);


                    // A null field leaves the string null, and that null is what expressionLine
                    // receives.
                    if (viewmodelExpression != null) {
                        // read viewmodel.expression.get()
                        viewmodelExpressionGet = viewmodelExpression.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.modeLabel
                        viewmodelModeLabel = viewmodel.modeLabel;
                    }
                    updateRegistration(1, viewmodelModeLabel);


                    if (viewmodelModeLabel != null) {
                        // read viewmodel.modeLabel.get()
                        viewmodelModeLabelGet = viewmodelModeLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.connectionLabel
                        viewmodelConnectionLabel = viewmodel.connectionLabel;
                    }
                    updateRegistration(2, viewmodelConnectionLabel);


                    if (viewmodelConnectionLabel != null) {
                        // read viewmodel.connectionLabel.get()
                        viewmodelConnectionLabelGet = viewmodelConnectionLabel.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.displayValue
                        viewmodelDisplayValue = viewmodel.displayValue;
                    }
                    updateRegistration(3, viewmodelDisplayValue);


                    if (viewmodelDisplayValue != null) {
                        // read viewmodel.displayValue.get()
                        viewmodelDisplayValueGet = viewmodelDisplayValue.get();
                    }
            }
            // 0xc0 passes only for a new viewmodel or a full refresh, because the listener depends
            // on nothing but the viewmodel reference.
            if ((dirtyFlags & 0xc0L) != 0) {



                    // With a null viewmodel the local stays null, so null is set as the click
                    // listener on every button.
                    if (viewmodel != null) {
                        // reuse the cached click listener, pointed at the current viewmodel
                        if (buttonClickListener == null) {
                            buttonClickListener = new NumpadButtonClickListener();
                        }
                        buttonClickListener.viewmodel = viewmodel;
                        viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel = buttonClickListener;
                    }
            }
            // 0xd0 is the color bit 0x10 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.connectionIndicatorColor
                        viewmodelConnectionIndicatorColor = viewmodel.connectionIndicatorColor;
                    }
                    updateRegistration(4, viewmodelConnectionIndicatorColor);


                    // Without a field the color stays 0, which as an ARGB value is fully
                    // transparent text.
                    if (viewmodelConnectionIndicatorColor != null) {
                        // read viewmodel.connectionIndicatorColor.get()
                        viewmodelConnectionIndicatorColorGet = viewmodelConnectionIndicatorColor.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.inputLabel
                        viewmodelInputLabel = viewmodel.inputLabel;
                    }
                    updateRegistration(5, viewmodelInputLabel);


                    if (viewmodelInputLabel != null) {
                        // read viewmodel.inputLabel.get()
                        viewmodelInputLabelGet = viewmodelInputLabel.get();
                    }
            }
        }
        // Apply phase: each view is written only when its group passed above. connectionIndicator
        // is fed by two groups, so a color-only change (mask 0x10) sets the color and leaves the
        // text alone.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionIndicator, viewmodelConnectionLabelGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.connectionIndicator.setTextColor(viewmodelConnectionIndicatorColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.digitLine, viewmodelDisplayValueGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressionLine, viewmodelExpressionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLabel, viewmodelInputLabelGet);
        }
        // One listener instance serves all 18 buttons. Its onClick receives the clicked View.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.num0.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.num1.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.num2.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.num3.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.num4.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.num5.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.num6.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.num7.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.num8.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.num9.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.numback.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.numclear.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.numdiv.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.numdot.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.numenter.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.numminus.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.nummultiply.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
            this.numplus.setOnClickListener(viewmodelButtonClickListenerAndroidxDatabindingViewDataBindingViewmodel);
        }
        // socLabel receives modeLabel, read under bit 0x2.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.socLabel, viewmodelModeLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.expression
        flag 1 (0x2L): viewmodel.modeLabel
        flag 2 (0x4L): viewmodel.connectionLabel
        flag 3 (0x8L): viewmodel.displayValue
        flag 4 (0x10L): viewmodel.connectionIndicatorColor
        flag 5 (0x20L): viewmodel.inputLabel
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
