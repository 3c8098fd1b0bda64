package unnamed;

import com.sydedor.airremote.fragments.DeviceList;

public final class DeviceListPoller extends SuspendLambda implements Function2 {
    public final DeviceList deviceList;

    public DeviceListPoller(final DeviceList deviceList, Continuation continuation) {
        super(continuation);
        this.deviceList = deviceList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceListPoller(deviceList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceListPoller) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AirConnectionManager manager = AirConnectionManager.pool.getInstance();
        String str = manager.lastHost;
        manager.lastHost = null;
        if (str != null) {
            deviceList.getDeviceViewModel().connectToHost(str);
        }
        return Unit.INSTANCE;
    }
}
