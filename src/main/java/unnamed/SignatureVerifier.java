/*
 * Serves several factory roles through one class picked by the kind field. The static helpers
 * check a package's signature against known signature sets. As a component factory, create builds
 * either one source holder or a holder over the set of all of them. As a provider, get builds a
 * scheduling configuration with delays and flags per priority. apply only casts its argument to a
 * byte array.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import javax.inject.Provider;

public final class SignatureVerifier implements Provider, ComponentFactory, Transform, Factory {
    public static final SignatureVerifier FIRST_KIND = new SignatureVerifier(1);
    public static final SignatureVerifier SECOND_KIND = new SignatureVerifier(2);
    public static final SignatureVerifier THIRD_KIND = new SignatureVerifier(3);
    public static final SignatureVerifier FOURTH_KIND = new SignatureVerifier(4);
    public static SignatureVerifier cachedInstance;
    public final int kind;

    public SignatureVerifier(int i) {
        this.kind = i;
    }

    /**
     * Returns the first candidate equal to the package's only signature. It returns null when the
     * package has no signatures, has several, or matches none.
     */
    public static final SignatureBytes matchSignature(PackageInfo packageInfo, SignatureBytes... signatureBytesArr) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures != null) {
            if (signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            // Only index 0 is read, because the length check above guarantees exactly one
            // signature.
            SignatureHash signatureHash = new SignatureHash(packageInfo.signatures[0].toByteArray());
            for (int i = 0; i < signatureBytesArr.length; i++) {
                if (signatureBytesArr[i].equals(signatureHash)) {
                    return signatureBytesArr[i];
                }
            }
        }
        return null;
    }

    public static final boolean isTrustedPackage(PackageInfo packageInfo) {
        // The store and services packages may match any known signature only when installed as system apps.
        boolean matchAny = true;
        if (packageInfo != null && ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName))) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // The flag mask 129 is tested against applicationInfo flags. A missing applicationInfo
            // counts as not matching.
            matchAny = applicationInfo != null && (applicationInfo.flags & 129) != 0;
        }
        if (packageInfo != null && packageInfo.signatures != null) {
            // When matchAny is false, only the first entry of the default policies is tried.
            return (matchAny ? matchSignature(packageInfo, DefaultPolicies.POLICIES) : matchSignature(packageInfo, DefaultPolicies.POLICIES[0])) != null;
        }
        return false;
    }

    @Override
    public Object apply(Object obj) {
        // Any argument that is not a byte array throws ClassCastException.
        return (byte[]) obj;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            // Kind 2 collects every registered SourceHolder into one set. All other kinds,
            // including 1, 3 and 4, wrap the single ComponentSource.
            case 2: {
                Set set = container.setOf(SourceHolder.class);
                return new SourceHolderSet(set);
            }
            default:
                return new SourceHolder(container.get(ComponentSource.class));
        }
    }

    @Override
    public Object get() {
        WallTimeClock builder = new WallTimeClock();
        HashMap map = new HashMap();
        Priority priority = Priority.DEFAULT;
        Set emptySet = Collections.EMPTY_SET;
        Objects.requireNonNull(emptySet, "Null flags");
        // DEFAULT gets the values 30000 and 86400000 with no flags, and HIGHEST gets 1000 and
        // 86400000.
        map.put(priority, new PriorityConfig(30000L, 86400000L, emptySet));
        Priority priority2 = Priority.HIGHEST;
        Objects.requireNonNull(emptySet, "Null flags");
        map.put(priority2, new PriorityConfig(1000L, 86400000L, emptySet));
        Priority priority3 = Priority.VERY_LOW;
        Objects.requireNonNull(emptySet, "Null flags");
        HashSet hashSet = new HashSet();
        // VERY_LOW is the only priority with flags. It gets both flags in an unmodifiable set and
        // 86400000 for both numeric values.
        hashSet.add(Flag.NETWORK_UNMETERED);
        hashSet.add(Flag.DEVICE_IDLE);
        Set setUnmodifiableSet = Collections.unmodifiableSet(hashSet);
        Objects.requireNonNull(setUnmodifiableSet, "Null flags");
        map.put(priority3, new PriorityConfig(86400000L, 86400000L, setUnmodifiableSet));
        // Every Priority value needs an entry here. A new priority added without one makes
        // get throw.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        return new SchedulingConfig(builder, map);
    }
}
