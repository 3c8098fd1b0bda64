/*
 * Supplies a fixed Feature array as the required features; both switch branches return the stored
 * array itself, so kind never changes the result.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureArrayProvider implements FeatureProvider {
    public final int kind;
    public final Feature[] features;

    public FeatureArrayProvider(Feature[] features, int kind) {
        this.kind = kind;
        this.features = features;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        switch (this.kind) {
            case 0:
                return this.features;
            default:
                return this.features;
        }
    }
}
