/*
 * Runnable whose kind picks one of four jobs on target: 15 passes a left click to a touchpad
 * listener's callback, 23 moves from the splash screen to the main activity, 25 runs a TCP read
 * loop, and 26 sends one UDP discovery broadcast. Any other kind does nothing.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.sydedor.airremote.MainActivity;
import com.sydedor.airremote.SplashActivity;

import java.io.InputStream;

public final class RunnableTask implements Runnable
{
    public final Object target;
    public final int kind;

    public RunnableTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15: {
                ((TouchpadGestureListener)this.target).callback.invoke(new MouseClickEvent(MouseButton.LEFT));
                return;
            }
            case 23: {
                final SplashActivity splashActivity = (SplashActivity)this.target;
                // A splash that is already finishing opens nothing, so a run that arrives late has
                // no effect.
                if (!splashActivity.isFinishing()) {
                    splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                    splashActivity.finish();
                }
                return;
            }
            case 25: {
                // One 8 KB buffer is reused for every read, so onBytesReceived gets the count too;
                // bytes past count are left over from earlier reads.
                final byte[] buffer = new byte[8192];
                while (true) {
                    final TcpTransport tcpTransport = (TcpTransport)this.target;
                    // The loop ends when the running flag is cleared, at end of stream, or on a
                    // read error.
                    if (!tcpTransport.running.get()) {
                        break;
                    }
                    try {
                        Integer count;
                        InputStream inputStream = tcpTransport.inputStream;
                        if (inputStream != null) {
                            count = inputStream.read(buffer);
                        }
                        else {
                            // With no input stream there is nothing to read, count stays null, and
                            // the loop goes round again.
                            count = null;
                        }
                        // A read of -1 means the peer closed the stream, so the transport is told
                        // it disconnected.
                        if (count != null && count == -1) {
                            tcpTransport.notifyDisconnected();
                            break;
                        }
                        // A read of zero bytes passes nothing on.
                        if (count != null && count > 0) {
                            tcpTransport.onBytesReceived(buffer, count);
                        }
                    }
                    catch (Exception ex) {
                        Log.e("AirRemote", "Error while reading. Closing socket. " + ex.getMessage());
                        // Any exception also ends the loop, after it is logged and the disconnect
                        // is reported.
                        tcpTransport.notifyDisconnected();
                        break;
                    }
                }
                return;
            }
            case 26: {
                final UdpDiscovery udpDiscovery = (UdpDiscovery)this.target;
                // Nothing is sent once discovery has stopped running.
                if (udpDiscovery.running) {
                    udpDiscovery.sendDiscoverBroadcast();
                }
                return;
            }
        }
    }
}
