/*
 * Coroutine body that takes any host left pending in the pooled AirConnectionManager and asks the
 * DeviceList view model to connect to it. create makes a fresh copy for each start, and invoke
 * runs that copy at once with Unit.
 */
package unnamed;

import com.sydedor.airremote.fragments.DeviceList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceListPoller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceList deviceList;

    public DeviceListPoller(final DeviceList deviceList, Continuation continuation) {
        super(2, continuation);
        this.deviceList = deviceList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeviceListPoller(deviceList, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeviceListPoller) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AirConnectionManager manager = AirConnectionManager.pool.get();
        String host = manager.lastHost;
        // lastHost is cleared before connecting, so each pending host leads to one connect and a
        // later run finds null and does nothing.
        manager.lastHost = null;
        if (host != null) {
            deviceList.getDeviceViewModel().connect(deviceList.requireContext(), host, host);
        }
        return Unit.INSTANCE;
    }
}
