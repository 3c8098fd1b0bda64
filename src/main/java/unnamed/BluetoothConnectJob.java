package unnamed;

import android.bluetooth.BluetoothProfile;
import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The Bluetooth button's job: the manager's HID connection, made if there is none, asks for the
 * HID_DEVICE profile and registers the app once it is there.
 */
public final class BluetoothConnectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AirConnectionManager manager;
    public final Context context;

    public BluetoothConnectJob(AirConnectionManager manager, Context context, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BluetoothConnectJob(this.manager, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BluetoothConnectJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BluetoothHidConnection hid = manager.hidConnection;
        if (hid == null) {
            hid = new BluetoothHidConnection(context.getApplicationContext(), manager);
            manager.hidConnection = hid;
        }
        if (hid.hidDevice == null) {
            hid.adapter.getProfileProxy(hid.context, hid, BluetoothProfile.HID_DEVICE);
        }
        return Unit.INSTANCE;
    }
}
