package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The keyboard layout that typed text goes through, shared by the activity's screens.
 */
public final class LayoutState extends ViewModel {
    // Layout names, in the order the layout dialog lists them, with the class of each.
    public final Map<String, Class<? extends Layout>> layouts = new LinkedHashMap<>();
    public String selectedLayout = "English (US)";
    public Layout currentLayout = new CharCodeTable();
    // Sends the events that typing makes; the input screen sets it.
    public Function1<Object, Unit> sendEvent;

    public LayoutState() {
        layouts.put("English (US)", CharCodeTable.class);
    }

    // Sends the keys of each character; a character the layout lacks is skipped.
    public final void type(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            List<ModifiedKey> keys = currentLayout.keysFor(text.charAt(i));
            if (keys != null && sendEvent != null) {
                sendEvent.invoke(new ShortcutEvent(keys));
            }
        }
    }
}
