package unnamed;

import android.view.View;

import com.sydedor.airremote.R;

/**
 * The numpad keys' one click listener (FragmentNumpadBindingImpl points it at the bound view
 * model). Each key sends its keypad key through the view model; digits, operators and clear also
 * update the display.
 */
public final class NumpadButtonClickListener implements View.OnClickListener {
    public CalculatorViewModel viewmodel;

    @Override
    public void onClick(View v) {
        CalculatorViewModel vm = this.viewmodel;
        int id = v.getId();
        if (id == R.id.num0) vm.appendDigit('0');
        else if (id == R.id.num1) vm.appendDigit('1');
        else if (id == R.id.num2) vm.appendDigit('2');
        else if (id == R.id.num3) vm.appendDigit('3');
        else if (id == R.id.num4) vm.appendDigit('4');
        else if (id == R.id.num5) vm.appendDigit('5');
        else if (id == R.id.num6) vm.appendDigit('6');
        else if (id == R.id.num7) vm.appendDigit('7');
        else if (id == R.id.num8) vm.appendDigit('8');
        else if (id == R.id.num9) vm.appendDigit('9');
        // Keypad usages: / 0x54, * 0x55, - 0x56, + 0x57, Enter 0x58, . 0x63; Backspace is 0x2A.
        else if (id == R.id.numdiv) vm.pressOperator(Operator.DIV, (byte) 0x54);
        else if (id == R.id.nummultiply) vm.pressOperator(Operator.TIMES, (byte) 0x55);
        else if (id == R.id.numminus) vm.pressOperator(Operator.MINUS, (byte) 0x56);
        else if (id == R.id.numplus) vm.pressOperator(Operator.PLUS, (byte) 0x57);
        else if (id == R.id.numenter) vm.sendKey((byte) 0x58);
        else if (id == R.id.numdot) vm.sendKey((byte) 0x63);
        else if (id == R.id.numback) vm.sendKey((byte) 0x2A);
        else if (id == R.id.numclear) vm.clearAll();
    }
}
