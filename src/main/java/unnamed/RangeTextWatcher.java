package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

/**
 * Watches one of the two date fields of a range picker; side 0 edits the start, any other value
 * edits the end.
 */
public final class RangeTextWatcher extends com.google.android.material.datepicker.DateFormatTextWatcher {

    public final int side;
    public final RangeDateSelector selector;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final SelectionListener validator;

    public RangeTextWatcher(RangeDateSelector rangeDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, SelectionListener listener, int side) {
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.side = side;
        this.selector = rangeDateSelector;
        this.firstLayout = textInputLayout2;
        this.secondLayout = textInputLayout3;
        this.validator = listener;
    }

    @Override // com.google.android.material.datepicker.DateFormatTextWatcher
    public final void onValidDate(Long time) {
        switch (this.side) {
            case 0:
                RangeDateSelector rangeDateSelector = this.selector;
                rangeDateSelector.proposedTextStart = time;
                rangeDateSelector.updateIfValidTextProposal(this.firstLayout, this.secondLayout, this.validator);
                break;
            default:
                RangeDateSelector rangeDateSelector2 = this.selector;
                rangeDateSelector2.proposedTextEnd = time;
                rangeDateSelector2.updateIfValidTextProposal(this.firstLayout, this.secondLayout, this.validator);
                break;
        }
    }

    @Override // com.google.android.material.datepicker.DateFormatTextWatcher
    public final void onInvalidDate() {
        switch (this.side) {
            case 0:
                RangeDateSelector rangeDateSelector = this.selector;
                rangeDateSelector.proposedTextStart = null;
                rangeDateSelector.updateIfValidTextProposal(this.firstLayout, this.secondLayout, this.validator);
                break;
            default:
                RangeDateSelector rangeDateSelector2 = this.selector;
                rangeDateSelector2.proposedTextEnd = null;
                rangeDateSelector2.updateIfValidTextProposal(this.firstLayout, this.secondLayout, this.validator);
                break;
        }
    }
}
