package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPredicate implements Predicate {

    public final int mode;

    public final Set rules;

    public EmbeddingPredicate(Set set, int i) {
        this.mode = i;
        this.rules = set;
    }

    @Override
    public final boolean test(Object obj) {
        // Mode 0 tests intents and any other mode tests activities, so the tested object must
        // match the mode or the cast fails.
        switch (this.mode) {
            case 0:
                return EmbeddingAdapter.c(this.rules, (Intent) obj);
            default:
                return EmbeddingAdapter.b(this.rules, (Activity) obj);
        }
    }
}
