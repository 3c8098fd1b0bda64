/*
 * Binder interface through which a remote side delivers an integer code with a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface DataReceiver
extends IInterface {
    public void onDataReceived(int code, Bundle data) throws RemoteException;
}
