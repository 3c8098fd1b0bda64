package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int kind;

    public IntentSanitizerPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object t) {
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) t);
            case 1:
                return IntentSanitizer.Builder.i(t);
            case 2:
                return IntentSanitizer.Builder.p((String) t);
            case 3:
                return IntentSanitizer.Builder.l((Uri) t);
            case 4:
                return IntentSanitizer.Builder.b((String) t);
            case 5:
                return IntentSanitizer.Builder.k((String) t);
            case 6:
                return IntentSanitizer.Builder.f((String) t);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) t);
            case 8:
                return IntentSanitizer.Builder.m((Uri) t);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) t);
            case 10:
                return IntentSanitizer.Builder.o(t);
            default:
                return Predicate.b(t);
        }
    }
}
