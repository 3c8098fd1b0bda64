/*
 * Applied to a list of scanned layouts, it walks them in order and passes the first one whose raw
 * text parses to the callback. Layouts whose bounds lie outside clipRect are skipped. Text is
 * tried as name|host:port, then host:port, then against the parser's text rule. If nothing parses,
 * the callback gets EmptyResult when some in-clip layout had bounds but no text, and null
 * otherwise. onComplete runs after the callback in every case.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ResultResolver implements Function1 {
    public final Rect clipRect;
    public final Function1 callback;
    public final Function0 onComplete;
    public final CodeParser parser;

    public ResultResolver(Rect clipRect, CodeParser parser, Function1 callback, Function0 onComplete) {
        this.clipRect = clipRect;
        this.parser = parser;
        this.callback = callback;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean found;
        List nodes = (List) obj;
        Iterator iterator = nodes.iterator();
        boolean sawEmptyButVisible = false;
        while (true) {
            if (!iterator.hasNext()) {
                found = false;
                break;
            }
            ScreenLayout screenLayout = (ScreenLayout) iterator.next();
            Rect rect = this.clipRect;
            // With no clipRect or no bounds, a layout is never treated as outside the clip.
            boolean outsideClip =
                    rect != null && screenLayout.bounds != null && !rect.contains(screenLayout.bounds);
            if (outsideClip) {
                String.valueOf(screenLayout.bounds);
                rect.toString();
            } else {
                String text = screenLayout.source.getRawValue();
                if (text != null && text.length() != 0) {
                    CodeParser parser = this.parser;
                    Regex hostRule = (Regex) parser.hostRule;
                    ScanResult parsedResult;
                    // Accepts "name|host:port", "host:port" or text matching the text rule.
                    parse: {
                        // separator > 0 needs a non-empty name before the bar, so a leading bar
                        // falls through to the host:port form.
                        int separator = Strings.indexOf(text, '|', 6);
                        if (separator > 0) {
                            String name = text.substring(0, separator);
                            Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
                            String rest = text.substring(separator + 1);
                            Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                            List parts = Strings.split(rest, new String[]{":"});
                            // Needs exactly one ':', a host that matches hostRule and a numeric
                            // port. "A|h:80" gives name A, host h and port 80.
                            Integer port = parts.size() == 2 ? StringToIntParser.parseIntOrNull((String) parts.get(1)) : null;
                            // When the part after the bar is not a valid host:port, the whole text
                            // is tried again below.
                            if (port != null && hostRule.matches((CharSequence) parts.get(0))) {
                                parsedResult = new HostResult(name, (String) parts.get(0), port);
                                break parse;
                            }
                        }
                        List parts = Strings.split(text, new String[]{":"});
                        Integer port = parts.size() == 2 ? StringToIntParser.parseIntOrNull((String) parts.get(1)) : null;
                        if (port != null && hostRule.matches((CharSequence) parts.get(0))) {
                            // Without a name, the host doubles as the name: "h:80" gives name h,
                            // host h and port 80.
                            parsedResult = new HostResult((String) parts.get(0), (String) parts.get(0), port);
                        } else if (((Regex) parser.textRule).matches(text)) {
                            // Text that only matches textRule keeps the layout's data.
                            parsedResult = new TextResult(text, screenLayout.data);
                        } else {
                            parsedResult = null;
                        }
                    }
                    if (parsedResult != null) {
                        parsedResult.toString();
                        // The first parsed result ends the loop, so later layouts are not
                        // examined.
                        this.callback.invoke(parsedResult);
                        found = true;
                        break;
                    }
                } else if (screenLayout.bounds != null) {
                    screenLayout.bounds.toString();
                    sawEmptyButVisible = true;
                }
            }
        }
        // One layout with bounds and no text gives EmptyResult, while an empty list gives null.
        if (!found && sawEmptyButVisible) {
            this.callback.invoke(EmptyResult.INSTANCE);
        } else if (!found && !sawEmptyButVisible) {
            this.callback.invoke(null);
        }
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
