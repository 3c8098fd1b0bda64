/*
 * Pairs an ApiKey with a Feature as a value key: two instances are equal when both fields are
 * equal, nulls included, and hashCode mixes the same two fields, so equal keys always hash alike.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.ApiKey;
import java.util.Arrays;
import java.util.Objects;

public final class ApiFeatureKey {
    public final ApiKey key;
    public final Feature feature;

    public ApiFeatureKey(ApiKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ApiFeatureKey)) {
            return false;
        }

        ApiFeatureKey comparison = (ApiFeatureKey) obj;

        return Objects.equals(this.key, comparison.key) && Objects.equals(this.feature, comparison.feature);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode takes the fields in the same order equals compares them and counts a
        // null field as 0.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        // Lists the key, then the feature, each under its field name.
        FieldStringBuilder helper = new FieldStringBuilder(this);
        helper.add(this.key, "key");
        helper.add(this.feature, "feature");
        return helper.toString();
    }
}
