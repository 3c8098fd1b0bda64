/*
 * Turns message kinds 0 and 1 into exceptions built by Descriptors.unsupported from the message
 * payload; any other kind returns false, leaving it to the Handler's own handling.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class ErrorMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage( Message msg) {
        switch(msg.what) {
            case 0: {
                throw Descriptors.unsupported(msg.obj);
            }
            case 1: {
                throw Descriptors.unsupported(msg.obj);
            }
            default:
                return false;
        }

    }

}
