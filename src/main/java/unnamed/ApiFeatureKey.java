package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class ApiFeatureKey {
    public final ServiceKey key;
    public final Feature feature;

    public ApiFeatureKey(ServiceKey key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ApiFeatureKey)) {
            return false;
        }

        ApiFeatureKey comparison = (ApiFeatureKey) obj;

        return ObjectUtils.equal(this.key, comparison.key) && ObjectUtils.equal(this.feature, comparison.feature);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        FieldStringBuilder helper = new FieldStringBuilder(this);
        helper.add(this.key, "key");
        helper.add(this.feature, "feature");
        return helper.toString();
    }
}
