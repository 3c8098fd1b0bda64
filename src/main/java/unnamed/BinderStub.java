/*
 * Base for a Binder object that is also its own IInterface. The constructor registers it under the
 * given descriptor, and asBinder returns it for every version. onTransact routes by version:
 * version 0 goes to the abstract dispatch, version 1 to handleOther, and any other version
 * straight to Binder's default handling. In versions 0 and 1, codes up to LAST_CALL_TRANSACTION
 * first have the caller's interface token checked. Higher codes are offered to Binder first and
 * reach the subclass only when Binder returns false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public final int version;
    public BinderStub(String descriptor, int version) {
        super();
        this.version = version;
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        switch (this.version) {
            default:
                return this;
        }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.version) {
            case 0:
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatch(code, data, reply);
            case 1:
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleOther(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    public abstract boolean dispatch(int code, Parcel data, Parcel reply);

    /**
     * Returns false, so version-1 transactions go unhandled unless a subclass overrides this.
     */
    public boolean handleOther(int code, Parcel data, Parcel reply) {
        return false;
    }
}
