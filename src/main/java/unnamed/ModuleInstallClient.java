package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

/**
 * Fills in the fixed values the base client asks for. The descriptor returned by r must stay
 * identical to the one used in n.
 */
public final class ModuleInstallClient extends com.google.android.gms.common.internal.a {
    @Override // com.google.android.gms.common.internal.a
    public final int e() {
        return 17895000;
    }

    @Override // com.google.android.gms.common.internal.a
    public final Feature[] o() {
        return ModuleInstallFeatures.FEATURES;
    }

    @Override // com.google.android.gms.common.internal.a
    public final String r() {
        // Must match the descriptor passed to queryLocalInterface and to WindowToken below.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override // com.google.android.gms.common.internal.a
    public final String s() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override // com.google.android.gms.common.internal.a
    public final boolean u() {
        return true;
    }

    @Override // com.google.android.gms.common.internal.a
    public final IInterface n(IBinder iBinder) {
        // A null binder gives a null interface.
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local interface directly; any other binder is
        // wrapped with the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (queryLocalInterface instanceof WindowToken) {
            return (WindowToken) queryLocalInterface;
        }
        return new WindowToken(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    public ModuleInstallClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectedCallbacks connectedCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, clientConfig, connectedCallbacks, connectionFailedListener);
    }
}
