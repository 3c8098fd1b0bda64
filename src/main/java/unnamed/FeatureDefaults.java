package unnamed;

import com.google.android.gms.common.Feature;

/**
 * The feature list of an API call that needs none.
 */
public final class FeatureDefaults {
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    private FeatureDefaults() {
    }
}
