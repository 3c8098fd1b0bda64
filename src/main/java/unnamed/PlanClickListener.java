package unnamed;

import android.view.View;

import com.sydedor.airremote.fragments.PurchaseFragment;

/** The purchase screen's plan rows, picked by kind. 3: selects the plan of row. */
public final class PlanClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchaseFragment fragment;
    public final View row;

    public PlanClickListener(int kind, PurchaseFragment fragment, View row) {
        this.kind = kind;
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        fragment.updatePlanSelection(row);
    }
}
