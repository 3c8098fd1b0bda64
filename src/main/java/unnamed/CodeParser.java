package unnamed;

import kotlin.text.Regex;

/**
 * The patterns of a scanned code: a PC address (hostRule) or plain text (textRule).
 */
public final class CodeParser {
    public final Regex hostRule;
    public final Regex textRule;

    public CodeParser(Regex hostRule, Regex textRule) {
        this.hostRule = hostRule;
        this.textRule = textRule;
    }
}
