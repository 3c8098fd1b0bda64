/*
 * Base class for Binder client proxies. It holds a remote IBinder and an interface descriptor,
 * builds request parcels stamped with that descriptor, and sends them with transact using flags 0,
 * then reads any remote exception from the reply. A caller gets a parcel from createRequestParcel,
 * writes its arguments, and passes the parcel to one of the transact helpers, each of which
 * recycles the request parcel when the call ends. The helpers differ only in whether the reply is
 * handed back to the caller or recycled here. The variant field selects switch branches, but every
 * branch shown does the same thing.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractRemoteProxy implements IInterface {
    public final int variant;
    public final IBinder binder;
    public final String descriptor;

    public AbstractRemoteProxy(IBinder binder, String descriptor, int variant) {
        this.variant = variant;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this.binder;
            case 1:
                return this.binder;
            default:
                return this.binder;
        }
    }

    public Parcel createRequestParcel() {
        switch (this.variant) {
            case 1: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
            default: {
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                return parcel;
            }
        }
    }

    /**
     * Any Throwable, including a checked RemoteException, goes through rethrowUnchecked, so this
     * method needs no throws clause while callers still receive the original exception.
     */
    public void transactVoid(Parcel data, int transactionCode) {
        try {
            Parcel reply = Parcel.obtain();

            try {
                this.binder.transact(transactionCode, data, reply, 0);
                // readException rethrows an exception that the remote side wrote into the reply.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }

        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * On success the reply is returned and the caller owns it and must recycle it. On failure the
     * reply is recycled before the exception is rethrown, and the request is recycled in both
     * cases.
     */
    public Parcel transactForResult(Parcel data, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(transactionCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Gives the same result as transactForResult, except that the return happens after the try
     * block.
     */
    public Parcel transactForReply(Parcel data, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(transactionCode, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }

    /**
     * Uses flag 0, so it waits for the reply like the other helpers. The reply is checked for a
     * remote exception and then recycled together with the request.
     */
    public void transactOneWay(Parcel data, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(transactionCode, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }

    }

    /**
     * The unchecked cast to T is erased, so the original Throwable propagates unchanged. Because
     * of the RuntimeException return type, callers can write throw rethrowUnchecked(e), although
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
