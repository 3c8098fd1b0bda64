/*
 * Drives a remote numeric keypad that also works as a simple calculator. Each digit or operator
 * press is sent to the shared AirConnectionManager as a NumpadKeyPress, and the view model repeats
 * the arithmetic locally. input holds the digits typed so far, while lastValue and pendingOperator
 * hold the left operand and the operator. The observable fields expose the display, expression and
 * status to data binding. refreshConnection derives the link and online labels, and updateLed
 * turns the LED state and keypad theme into a color, which needs a Context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sydedor.airremote.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class CalculatorViewModel extends BaseViewModel {
    /**
     * Holds the left operand or the running result. It stays null until an operator is pressed
     * with digits typed.
     */
    public Double lastValue;
    public Operator pendingOperator;
    /**
     * When true, the next digit clears all state before it is appended.
     */
    public boolean resetPending;
    public final AirConnectionManager connection;
    public final ObservableField displayValue = new ObservableField<>("0");

    public boolean online = true;
    /**
     * Holds the digits typed since the last operator. An empty string means there is no operand,
     * which pressOperator detects because an empty string does not parse as a number.
     */
    public String input = "";

    public final ObservableField expression = new ObservableField<>("");
    public final ObservableField connectionLabel = new ObservableField<>("—");
    public final ObservableField inputLabel = new ObservableField<>("ONLINE");
    public final ObservableInt connectionIndicatorColor = new ObservableInt(0);
    public KeypadTheme keypadTheme = KeypadTheme.GREEN;
    public final ObservableField modeLabel = new ObservableField<>("CALC");
    public final ObservableBoolean ledOn = new ObservableBoolean(true);

    /**
     * Takes the connection from the shared pool, then fills the labels with no Context.
     * connectionIndicatorColor therefore stays 0 until updateLed runs.
     */
    public CalculatorViewModel() {
        super(EmptyHolder.INSTANCE);
        connection = AirConnectionManager.pool.get();
        refreshConnection(null);
    }

    public final void refreshConnection(Context context) {
        boolean status = online;
        this.ledOn.set(status);
        String ledString = status ? "ONLINE" : "OFFLINE";
        this.inputLabel.set(ledString);


        // A HID connection takes precedence over BLE, and BLE over the manager's stored
        // connectionType. With none of these, the label stays a dash.
        ConnectionType connType;
        if (connection.hidConnection != null) {
            connType = ConnectionType.BLUETOOTH;
        } else if (connection.ble != null) {
            connType = ConnectionType.BLE;
        } else if (connection.connectionType != null) {
            connType = connection.connectionType;
        } else {
            connType = null;
        }

        int index = -1;
        if (connType != null) {
            // branchByOrdinal turns the enum ordinal into a branch number from 1 to 4. Any value
            // other than -1 through 4 throws NoWhenBranchMatchedException.
            index = ConnectionTypeMap.branchByOrdinal[connType.ordinal()];
        }

        String s = "—";
        if (index != -1) {
            if (index == 1) {
                s = "WIFI";
            } else if (index == 2) {
                s = "USB";
            } else if (index == 3) {
                s = "BT";
            } else if (index == 4) {
                s = "BLE";
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        this.connectionLabel.set(s);
        modeLabel.set("CALC");
        // The color needs resources, so the constructor's call with a null context skips it.
        if (context != null) {
            updateLed(context);
        }
    }
    /**
     * Reads ledOn, so it must run after refreshConnection has set it. GREEN picks the on or off
     * green color, and RED picks on red when on. Every other case, including RED while off, keeps
     * the off-red default.
     */
    public final void updateLed(Context context) {
        boolean isOn = this.ledOn.get();
        int ledRes = R.color.numpad_led_indicator_off_red;

        if (keypadTheme == KeypadTheme.GREEN && isOn) {
            ledRes = R.color.numpad_led_indicator_on_green;
        } else if (keypadTheme == KeypadTheme.GREEN && !isOn) {
            ledRes = R.color.numpad_led_indicator_off_green;
        } else if (keypadTheme == KeypadTheme.RED && isOn) {
            ledRes = R.color.numpad_led_indicator_on_red;
        }

        int color = context.getResources().getColor(ledRes, context.getTheme());
        connectionIndicatorColor.set(color);
    }

    /**
     * Nothing is sent or printed while offline. The code is printed as uppercase hex, so 0x5A
     * prints 5A. The byte is widened to int first, so a negative byte prints with a minus sign.
     */
    public final void sendKey(byte keyCode) {
        if (!this.online) {
            return;
        }

        CharsKt.checkRadix(16);
        String hexValue = Integer.toString(keyCode, 16);
        Intrinsics.checkNotNullExpressionValue(hexValue, "toString(...)");
        Locale locale = Locale.ROOT;
        String uppercaseHex = hexValue.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(uppercaseHex, "toUpperCase(...)");
        System.out.println(uppercaseHex);

        NumpadKeyPress keyPress = new NumpadKeyPress(keyCode);
        this.connection.sendEvent(keyPress, true);
    }

    /**
     * With resetPending set, a digit clears everything first. An input of exactly "0" is replaced,
     * so typing 0 then 7 leaves 7. At 12 characters, further presses are ignored and no key is
     * sent.
     */
    public final void appendDigit(char character) {
        if (this.resetPending) {
            this.clearAll();
            this.resetPending = false;
        }
        if (Intrinsics.areEqual(this.input, "0")) this.input = "";
        if (this.input.length() >= 12) return;
        input += character;

        byte keyCode;
        switch (character) {
            // keypad key codes for the digits
            case '0':
                keyCode = 0x62;
                break;
            case '1':
                keyCode = 0x59;
                break;
            case '2':
                keyCode = 0x5A;
                break;
            case '3':
                keyCode = 0x5B;
                break;
            case '4':
                keyCode = 0x5C;
                break;
            case '5':
                keyCode = 0x5D;
                break;
            case '6':
                keyCode = 0x5E;
                break;
            case '7':
                keyCode = 0x5F;
                break;
            case '8':
                keyCode = 0x60;
                break;
            case '9':
                keyCode = 0x61;
                break;
            default:
                return;
        }
        // The key is sent before the display updates. While offline, sendKey returns early, but
        // the digit is still recorded and shown.
        sendKey(keyCode);
        ObservableField field = this.displayValue;
        String currentDisplay = this.input;
        if (currentDisplay.length() == 0) currentDisplay = "0";
        field.set(currentDisplay);
    }

    /**
     * The operator key is always sent, even when none of the branches below changes any state.
     */
    public final void pressOperator(Operator operator, byte operatorChar) {
        sendKey(operatorChar);
        this.resetPending = false;

        Double parsed = StringsKt.toDoubleOrNull(this.input);
        String symbol = operator.symbol;

        // An operator pressed with no new digits only replaces the pending operator, so 5 +
        // followed by × shows "5 ×".
        if (parsed == null && this.lastValue != null) {
            this.pendingOperator = operator;
            String lastFormatted = formatNumber(this.lastValue);
            this.expression.set(lastFormatted + " " + symbol);
            return;
        }
        // First operand: typing 12 then + stores 12, shows "12 +" and empties input for the next
        // number.
        if (parsed != null && this.lastValue == null) {
            this.lastValue = parsed;
            this.pendingOperator = operator;
            String expr = formatNumber(parsed);
            this.expression.set(expr + " " + symbol);
            this.input = "";
            return;
        }
        // Chained operation: with 12 + pending, typing 3 and pressing × computes 15, shows "15 ×"
        // and puts 15 on the display. Digits with no pending operator change nothing, and neither
        // does pressing an operator with no digits and no stored value.
        if (parsed != null && this.lastValue != null && this.pendingOperator != null) {
            double result = applyOperator(this.lastValue, parsed, this.pendingOperator);
            this.lastValue = result;
            this.pendingOperator = operator;
            String resultStr = formatNumber(result);
            this.expression.set(resultStr + " " + symbol);
            this.displayValue.set(formatNumber(result));
            this.input = "";
        }
    }

    /**
     * Resets operands, input and expression. resetPending is left for the caller to manage.
     */
    public final void clearAll() {
        this.lastValue = null;
        this.pendingOperator = null;
        this.input = "";
        this.expression.set("");
        this.displayValue.set("0");
    }

    /**
     * Builds a display string of at most 12 characters. NaN and infinities get fixed text.
     */
    public static String formatNumber(double value) {
        if (Double.isNaN(value)) {
            return "Err";
        }
        if (Double.isInfinite(value)) {
            return value > 0.0d ? "∞" : "-∞";
        }

        // Integral values within long range print without a decimal point. Anything longer than 12
        // digits switches to six significant digits, so 1234567890123 becomes 1.23457e+12. Values
        // beyond long range fail this equality check and take the decimal path below.
        long longValue = (long) value;
        if (value == longValue) {
            String longStr = String.valueOf(longValue);
            if (longStr.length() > 12) {
                String formatted = String.format("%.6g", Arrays.copyOf(new Object[] {Double.valueOf(value)}, 1));
                return StringsKt.take(formatted, 12);
            }
            return longStr;
        }

        // Formats with six decimals, then strips trailing zeros and a bare point, so 0.5 becomes
        // 0.500000 and then 0.5.
        String s = String.format("%.6f", Arrays.copyOf(new Object[] {Double.valueOf(value)}, 1));
        String trimmed = StringsKt.trimEnd(StringsKt.trimEnd(s, '0'), '.');

        if (trimmed.length() <= 12) {
            return trimmed;
        }

        // If the result is too long, it is formatted again with fewer decimal places, down to
        // zero, until it fits.
        int decimalPlaces = 5;
        while (trimmed.length() > 12) {
            if (decimalPlaces < 0) break;
            String format = EncoderUtils.surround(decimalPlaces, "%.", "f");
            String s2 = String.format(format, Arrays.copyOf(new Object[] {Double.valueOf(value)}, 1));
            trimmed = StringsKt.trimEnd(StringsKt.trimEnd(s2, '0'), '.');
            decimalPlaces--;
        }

        if (trimmed.length() <= 12) {
            return trimmed;
        }

        // If it is still too long even with no decimals, as with 1e20, it falls back to six
        // significant digits cut to 12 characters.
        String formatted = String.format("%.6g", Arrays.copyOf(new Object[] {Double.valueOf(value)}, 1));
        return StringsKt.take(formatted, 12);
    }

    /**
     * Ordinals 0 to 3 add, subtract, multiply and divide. A zero divisor gives NaN rather than
     * infinity, which formatNumber shows as Err.
     */
    public static double applyOperator(double left, double right, Operator operator) {
        int ordinal = operator.ordinal();
        if (ordinal == 0) {
            return left + right;
        }
        if (ordinal == 1) {
            return left - right;
        }
        if (ordinal == 2) {
            return left * right;
        }
        if (ordinal == 3) {
            return right == 0.0d ? Double.NaN : left / right;
        }
        throw new NoWhenBranchMatchedException();
    }
}
