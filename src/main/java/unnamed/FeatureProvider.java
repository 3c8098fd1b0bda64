/*
 * Single-method interface that returns an array of Play services Feature objects.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public interface FeatureProvider {
    Feature[] getRequiredFeatures();
}
