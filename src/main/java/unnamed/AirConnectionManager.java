/*
 * Keeps one remote link to a PC host at a time, over a TCP socket, an input channel, Bluetooth HID
 * or BLE, and drives connecting, password checks and reconnects for it. connectWifi stores the
 * host details and launches a WifiConnectAttempt coroutine. onAuthChallenge stores a challenge and
 * feeds a queued, saved or prompted password to submitPassword, which answers with a SHA-256
 * digest. savePasswordAndConnect stores that password and calls startSession, which runs the
 * SessionTask job and reports the link as connected. retryConnect chooses between reporting a
 * disconnect, reconnecting and saving the host as pending in the airremote_reconnect preferences,
 * while closeAll shuts every link down and sendEvent routes outgoing events by type.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.sydedor.airremote.ConnectionService;

import androidx.core.content.ContextCompat;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Owns the current remote link (TCP socket, input channel, Bluetooth HID or BLE) along with
 * reconnect and password state. Each instance adds itself to the shared BatteryMonitor when it
 * is built.
 */
public final class AirConnectionManager {
    public static volatile AirConnectionManager instance;
    public static final ObjectPool pool = new ObjectPool(5);
    /**
     * Receives UI state changes (connecting, connected, disconnected, failed) and, as an
     * AuthEventListener, password events; every use is null-checked, so it may be left unset.
     */
    public ConnectionViewModel callback;
    /**
     * Gets each app list parsed by onDeviceListReceived, including empty ones.
     */
    public Function1<List<AppInfo>, Unit> listListener;
    /**
     * socket is preferred over ble for TCP/BLE-only events and for password digests; closeAll
     * nulls all four link fields.
     */
    public TcpTransport socket;
    public HostEndpoint inputChannel;
    public BluetoothHidConnection hidConnection;
    public AirRemoteBleClient ble;
    /**
     * Read by savePasswordAndConnect and submitPassword to choose the link kind; closeAll resets
     * it to null.
     */
    public volatile ConnectionType connectionType;
    /**
     * Set by onAuthChallenge; while non-null submitPassword hashes against it, while null it
     * queues the password instead. savePasswordAndConnect and forgetPassword clear it.
     */
    public volatile byte[] challenge;
    /**
     * Preference key for the saved password in airremote_passwords; savePasswordAndConnect saves
     * only when it is set, then clears it.
     */
    public volatile String passwordKey;
    /**
     * A password given before any challenge arrived; the next onAuthChallenge takes it once and
     * clears it.
     */
    public volatile String pendingPassword;
    /**
     * Wall-clock milliseconds at the latest startSession call.
     */
    public volatile long connectionStartedAt;
    /**
     * Job running SessionTask; startSession and resetSession cancel it before anything new starts.
     */
    public volatile Job connectJob;
    public volatile boolean statusFlag;
    public Context context;
    /**
     * True from startSession until closeAll or a submitPassword reconnect; while true, connectWifi
     * only re-shows the connected state.
     */
    public boolean sessionActive;
    /**
     * Consumed by the next retryConnect, which then only reports a disconnect.
     */
    public volatile boolean manualDisconnect;
    /**
     * Set by attemptReconnect and by the BLE retry, cleared by connectWifi and startSession; a
     * retryConnect that finds it set saves the host as pending instead of retrying again.
     */
    public volatile boolean reconnecting;
    /**
     * True only while closeAll runs; retryConnect does nothing meanwhile.
     */
    public volatile boolean closing;
    /**
     * Host, port and details from the last connectWifi that was not short-circuited; used for
     * reconnects and written to airremote_reconnect as pending values.
     */
    public String reconnectIp;
    public int reconnectPort;
    public String reconnectName;
    /**
     * BLE device that retryConnect reconnects to.
     */
    public BluetoothDevice pendingBluetoothDevice;
    public volatile String deviceName;
    /**
     * Host of the latest connectWifi call, recorded even when a session was already active.
     */
    public volatile String lastAttemptHost;
    /**
     * Host last reported as lost or failed, set by retryConnect and onConnectionFailed.
     */
    public volatile String lastHost;
    /**
     * Single thread, so async events sent through it run one at a time in submission order.
     */
    public final ExecutorService executor;
    /**
     * Last password passed to submitPassword, empty at start; savePasswordAndConnect stores it, or
     * removes the saved entry when it is empty.
     */
    public volatile String password;

    /**
     * Lazily creates the shared BatteryMonitor under its lock, so constructors that race still end
     * up with one instance, then adds this manager to it.
     */
    public AirConnectionManager() {
        BatteryMonitor registry;
        synchronized (BatteryMonitor.lock) {
            registry = BatteryMonitor.instance;
            if (registry == null) {
                registry = new BatteryMonitor(0);
                BatteryMonitor.instance = registry;
            }
        }
        registry.managers.add(this);
        this.executor = Executors.newSingleThreadExecutor(new ConnectionThreadFactory());
        this.password = "";
    }

    /**
     * Shuts every link and clears all four link fields and connectionType. closing is raised
     * first, so any retryConnect call made while the links close returns at once, and it is
     * lowered only at the end.
     */
    public static final void closeAll(AirConnectionManager manager) {
        manager.closing = true;
        manager.sessionActive = false;
        HostEndpoint inputChannel = manager.inputChannel;
        if (inputChannel != null) {
            inputChannel.socket.close();
        }
        TcpTransport socket = manager.socket;
        if (socket != null) {
            socket.close();
        }
        BluetoothHidConnection hidConnection = manager.hidConnection;
        // The closed flag makes HID teardown run once; readJob and reportChannel stop before the
        // host device is asked to disconnect.
        if (hidConnection != null && !hidConnection.closed) {
            hidConnection.closed = true;
            hidConnection.readJob.cancel(null);
            hidConnection.reportChannel.close(null);
            BluetoothDevice device = hidConnection.device;
            if (device != null) {
                BluetoothHidDevice hidDevice = hidConnection.hidDevice;
                if (hidDevice != null) {
                    // finishClose runs here only when disconnect is refused or there is no device
                    // or HidDevice proxy; when disconnect returns true, this method does not call
                    // it.
                    if (!hidDevice.disconnect(device)) {
                        hidConnection.finishClose();
                    }
                } else {
                    hidConnection.finishClose();
                }
            } else {
                hidConnection.finishClose();
            }
        }
        AirRemoteBleClient ble = manager.ble;
        if (ble != null) {
            ble.disconnectAndReset();
        }
        manager.inputChannel = null;
        manager.socket = null;
        manager.hidConnection = null;
        manager.ble = null;
        manager.connectionType = null;
        manager.closing = false;
    }

    /**
     * Needs both a saved reconnectIp and a context. reconnecting is set before ReconnectTask is
     * launched on the IO dispatcher, so a retryConnect during the attempt takes its pending-host
     * branch.
     */
    public final void attemptReconnect(boolean force) {
        String host = this.reconnectIp;
        if (host != null && this.context != null) {
            this.reconnecting = true;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReconnectTask(this, host, force, null));
            return;
        }
        Log.w("AirRemote", "attemptReconnect: no saved connection info");
    }

    /**
     * Cancels and forgets connectJob at once, then runs ResetTask on the IO dispatcher; the method
     * returns before that task has run.
     */
    public final void resetSession() {
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.connectJob = null;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetTask(this, null));
    }

    /**
     * Keeps the context for a Bluetooth session, which does not go through connectWifi.
     */
    public final void prepare(Context context) {
        setContext(context);
    }

    /**
     * The Bluetooth HID link that the device list connects to a host.
     */
    public final BluetoothHidConnection getBluetoothHid() {
        return this.hidConnection;
    }

    /**
     * Wipes the whole airremote_reconnect file, including the pending_host, pending_port and
     * pending_device_details values that retryConnect writes; with no context it does nothing.
     */
    public final void clearReconnectInfo() {
        Context context = this.context;
        if (context == null) {
            return;
        }
        context.getSharedPreferences("airremote_reconnect", 0).edit().clear().apply();
    }

    public final void connectWifi(String ipAddress, int port, String deviceDetails, Context context, String deviceName) {
        // A null context is allowed when one was set earlier; host and name are recorded before
        // the active-session check, so they change even on the early return.
        if (context != null) {
            setContext(context);
        }
        this.lastAttemptHost = ipAddress;
        this.deviceName = deviceName;
        boolean active = this.sessionActive;
        ConnectionType wifi = ConnectionType.WIFI;
        // An active session is not replaced: the UI is told it is connected, naming the saved
        // reconnectIp over the new address, and no attempt starts.
        if (active) {
            ConnectionViewModel connectionViewModel = this.callback;
            if (connectionViewModel != null) {
                String savedIp = this.reconnectIp;
                connectionViewModel.showConnected(wifi, savedIp != null ? savedIp : ipAddress, deviceName);
            }
            return;
        }
        this.reconnectIp = ipAddress;
        this.reconnectPort = port;
        this.reconnectName = deviceDetails;
        // A fresh attempt drops stale flags and any pending reconnect saved by retryConnect before
        // the coroutine starts.
        this.manualDisconnect = false;
        this.reconnecting = false;
        clearReconnectInfo();
        ConnectionViewModel connectionViewModel = this.callback;
        if (connectionViewModel != null) {
            connectionViewModel.showConnecting(wifi);
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WifiConnectAttempt(this, ipAddress, port, deviceDetails, null));
    }

    /**
     * Layout: a 2-byte little-endian count, then for each entry: a 1-byte name length and the
     * name, a 1-byte id length and the id, a 2-byte little-endian icon length and the icon, an
     * 8-byte little-endian handle, a 1-byte flag, and a 2-byte little-endian path length and the
     * path. For example, bytes 03 00 give a count of 3. The first truncated entry stops parsing
     * and earlier entries are kept. Input shorter than 2 bytes gives an empty list.
     */
    public final void onDeviceListReceived(byte[] data) {
        int length = data.length;
        int offset = 2;
        List apps;
        if (length >= 2) {
            ArrayList parsed = new ArrayList<>();
            // Little-endian entry count, then length-prefixed fields per entry
            int count = data[0] & 0xff | (data[1] & 0xff) << 8;
            // Stops after count entries or once offset reaches the end of data; a count larger
            // than the data holds just ends the loop early.
            for (int index = 0; index < count && offset < data.length; index++) {
                int nameLength = data[offset] & 0xff;
                offset++;
                int nameEnd = offset + nameLength;
                if (nameEnd > data.length) {
                    break;
                }
                Charset charset;
                String name = new String(data, offset, nameLength, charset = Charsets.UTF_8);
                // At least the id length byte must follow the name; a name that ends exactly at
                // the end of data stops parsing.
                if (nameEnd >= data.length) {
                    break;
                }
                int idLength = data[nameEnd] & 0xff;
                nameEnd++;
                int idEnd = nameEnd + idLength;
                if (idEnd > data.length) {
                    break;
                }
                String identifier = new String(data, nameEnd, idLength, charset);
                // position is past the 2-byte icon length. One entry named A with id b, an empty
                // icon and an empty path takes 1+1+1+1+2+8+1+2 = 17 bytes.
                int position = idEnd + 2;
                if (position > data.length) {
                    break;
                }
                int iconLengthLow = data[idEnd] & 0xff;
                idEnd++;
                // High byte comes second: bytes 10 02 give 0x0210 = 528.
                int iconLength = (data[idEnd] & 0xff) << 8 | iconLengthLow;
                if (iconLength + position > data.length) {
                    break;
                }
                int iconEnd;
                Bitmap icon;
                // A zero length gives no bitmap; BitmapFactory also returns null for bytes it
                // cannot decode.
                if (iconLength > 0 && (iconEnd = iconLength + position) <= data.length) {
                    byte[] iconBytes = ArraysKt.copyOfRange(data, position, iconEnd);
                    icon = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
                    position = iconEnd;
                } else {
                    icon = null;
                }
                int handleEnd = position + 8;
                if (handleEnd > data.length) {
                    break;
                }
                long windowHandle = 0L;
                // Byte k fills bits 8k to 8k+7, so bytes 01 02 00 00 00 00 00 00 give 0x0201 =
                // 513.
                for (int shift = 0; shift < 8; shift++) {
                    windowHandle |= (data[position + shift] & 0xffL) << shift * 8;
                }
                if (handleEnd >= data.length) {
                    break;
                }
                boolean isOpen = (data[handleEnd] & 0xff) != 0;
                // The flag sits at position+8, the path length at +9 (low) and +10 (high), and the
                // path text from +11; offset now points at the low length byte.
                offset = position + 9;
                int pathStart = position + 11;
                int total = data.length;
                String path = "";
                // The path field is optional. If fewer than two length bytes remain, the path
                // stays empty and the entry is still kept.
                if (pathStart <= total) {
                    int pathLengthLow = data[offset] & 0xff;
                    position += 10;
                    int pathLength = (data[position] & 0xff) << 8 | pathLengthLow;
                    if (pathLength > 0) {
                        offset = pathStart + pathLength;
                        // A path longer than the data left is dropped, and offset rewinds to
                        // pathStart so the next entry is read right after the length bytes.
                        if (offset <= data.length) {
                            path = new String(data, pathStart, pathLength, Charsets.UTF_8);
                        } else {
                            offset = pathStart;
                        }
                    } else {
                        offset = pathStart;
                    }
                }
                parsed.add(new AppInfo(name, identifier, icon, windowHandle, isOpen, path));
            }
            apps = parsed;
        } else {
            apps = CollectionsKt.emptyList();
        }
        apps.size();
        // The listener runs on the caller's thread and also gets the empty list for input shorter
        // than 2 bytes.
        Function1 listener = this.listListener;
        if (listener != null) {
            listener.invoke(apps);
        }
    }

    /**
     * Key falls back from passwordKey to deviceName to unknown; unlike onAuthChallenge,
     * reconnectIp is not tried. Clearing challenge makes a later submitPassword queue its password
     * rather than hash it.
     */
    public final void forgetPassword() {
        String key = this.passwordKey;
        if (key == null) {
            key = this.deviceName;
            if (key == null) {
                key = "unknown";
            }
        }
        Context context = this.context;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("airremote_passwords", 0);
            sharedPreferences.edit().remove(key).apply();
        }
        this.challenge = null;
        AuthEventListener listener = this.callback;
        if (listener != null) {
            listener.onAuthEvent(new PasswordCleared(key));
        }
    }

    /**
     * challenge is stored before any password is sent, because submitPassword hashes against it.
     * Password sources in order: one queued by submitPassword, a non-empty one saved under the
     * key, otherwise a PasswordRequested prompt. The computed key is not written back to
     * passwordKey.
     */
    public final void onAuthChallenge(byte[] bytes) {
        this.challenge = bytes;
        String key = this.passwordKey;
        if (key == null) {
            key = this.deviceName;
            if (key == null) {
                key = this.reconnectIp;
                if (key == null) {
                    key = "unknown";
                }
            }
        }
        String queued = this.pendingPassword;
        String saved = null;
        if (queued != null) {
            // Cleared first so a queued password is tried once; a second challenge falls through
            // to a saved or prompted password.
            this.pendingPassword = null;
            submitPassword(queued);
            return;
        }
        Context context = this.context;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("airremote_passwords", 0);
            String stored = sharedPreferences.getString(key, null);
            if (stored != null && stored.length() != 0) {
                saved = stored;
            }
        }
        if (saved != null) {
            submitPassword(saved);
            return;
        }
        AuthEventListener listener = this.callback;
        if (listener != null) {
            listener.onAuthEvent(new PasswordRequested(key));
        }
    }

    /**
     * Clears challenge, saves or removes the password under passwordKey, then starts the session.
     * Link kind: a HID link gives BLUETOOTH, a BLE client gives BLE, else connectionType, else
     * WIFI.
     */
    public final void savePasswordAndConnect() {
        ConnectionType type = null;
        this.challenge = null;
        String key = this.passwordKey;
        if (key != null) {
            Context context = this.context;
            if (context != null) {
                String password = this.password;
                SharedPreferences sharedPreferences = context.getSharedPreferences("airremote_passwords", 0);
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                // An empty password removes any saved entry whatever remember_password says; that
                // setting counts as on when absent.
                if (password.length() == 0) {
                    editorEdit.remove(key);
                } else {
                    // Stored only while the remember_password setting is on.
                    if (context.getSharedPreferences("settings", 0).getBoolean("remember_password", true))
                        editorEdit.putString(key, password);
                }
                editorEdit.apply();
            }
        }
        this.passwordKey = null;
        if (this.hidConnection != null) {
            type = ConnectionType.BLUETOOTH;
        } else if (this.ble != null) {
            type = ConnectionType.BLE;
        } else if (this.connectionType != null) {
            type = this.connectionType;
        }
        if (type == null) {
            type = this.connectionType;
            if (type == null) {
                type = ConnectionType.WIFI;
            }
        }
        int ordinal = type.ordinal();
        String host;
        if (ordinal != 0) {
            host = "";
            String candidate;
            if (ordinal != 1) {
                candidate = this.lastAttemptHost;
                if (candidate != null) {
                    host = candidate;
                }
            } else {
                candidate = this.reconnectIp;
                if (candidate == null) {
                    candidate = this.lastAttemptHost;
                    if (candidate != null) {
                        host = candidate;
                    }
                } else {
                    host = candidate;
                }
            }
        } else {
            host = "127.0.0.1";
        }
        startSession(type, host);
    }

    public final void startSession(ConnectionType type, String hostName) {
        // reconnecting is cleared so a later retryConnect retries instead of saving a pending
        // host; any earlier connectJob is cancelled so only the new SessionTask job is tracked.
        this.sessionActive = true;
        this.reconnecting = false;
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.connectionStartedAt = System.currentTimeMillis();
        if (this.context != null) {
            // BatteryMonitor.instance is non-null here because every constructor creates it when
            // missing.
            BatteryMonitor.instance.register(this.context);
        }
        CoroutineContext scheduler = Dispatchers.getIO();
        SessionTask task = new SessionTask(this, null);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        CoroutineContext merged = empty.plus(scheduler);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Add the default dispatcher when the context has no interceptor of its own
        CoroutineContext jobContext = merged != defaultDispatcher && merged.get(ContinuationInterceptor.Key) == null
                ? merged.plus(defaultDispatcher) : merged;
        LaunchedJob launchedJob = new LaunchedJob(jobContext, true);
        launchedJob.start(CoroutineStart.DEFAULT, launchedJob, task);
        // Kept so the next startSession or resetSession can cancel it.
        this.connectJob = launchedJob;
        ConnectionViewModel connectionViewModel = this.callback;
        if (connectionViewModel != null) {
            String name = this.deviceName;
            // The UI shows deviceName, or the host when no name is known.
            connectionViewModel.showConnected(type, hostName, name == null ? hostName : name);
        }
    }

    public final void onConnectionFailed(ConnectionType type) {
        // lastHost keeps its old value when no attempt host is known.
        String host = this.lastAttemptHost;
        if (host != null) {
            this.lastHost = host;
        }
        ConnectionViewModel connectionViewModel = this.callback;
        if (connectionViewModel != null) {
            connectionViewModel.onConnectionFailed(type);
        }
    }

    /**
     * Does nothing while closeAll runs. A manual disconnect is reported once. A set reconnecting
     * flag, from attemptReconnect or the BLE branch, makes it save the host as pending, reset the
     * session and report a disconnect. Otherwise Wi-Fi with a saved host reconnects, BLE with a
     * known device reconnects, and anything else resets and reports a disconnect.
     */
    public final void retryConnect(ConnectionType type, String hostName) {
        if (!this.closing) {
            if (this.manualDisconnect) {
                this.manualDisconnect = false;
                ConnectionViewModel connectionViewModel = this.callback;
                if (connectionViewModel != null) {
                    String name = this.deviceName;
                    connectionViewModel.showDisconnected(type, hostName, name == null ? hostName : name);
                    return;
                }
            } else if (this.reconnecting) {
                this.reconnecting = false;
                String ip = this.reconnectIp;
                if (ip != null) {
                    Context context = this.context;
                    if (context != null) {
                        // Saved as pending values; the next connectWifi clears them again through
                        // clearReconnectInfo.
                        SharedPreferences.Editor editor = context.getSharedPreferences("airremote_reconnect", 0).edit()
                                .putString("pending_host", ip).putInt("pending_port", this.reconnectPort);
                        String details = this.reconnectName;
                        editor.putString("pending_device_details", details == null ? "" : details).apply();
                    }
                }
                resetSession();
                this.lastHost = hostName;
                ConnectionViewModel connectionViewModel = this.callback;
                if (connectionViewModel != null) {
                    String name = this.deviceName;
                    connectionViewModel.showDisconnected(type, hostName, name == null ? hostName : name);
                    return;
                }
            } else {
                // attemptReconnect sets reconnecting, so if this runs again before startSession,
                // the branch above saves the host instead of starting another attempt.
                if (type == ConnectionType.WIFI && this.reconnectIp != null) {
                    attemptReconnect(false);
                    return;
                }
                if (type == ConnectionType.BLE) {
                    BluetoothDevice device = this.pendingBluetoothDevice;
                    if (device != null) {
                        device.getAddress();
                        BluetoothDevice bleDevice = this.pendingBluetoothDevice;
                        if (bleDevice == null) {
                            return;
                        }
                        // Same rule for BLE: a second retryConnect before startSession saves the
                        // host instead of reconnecting again.
                        this.reconnecting = true;
                        AirRemoteBleClient previous = this.ble;
                        if (previous != null) {
                            previous.disconnectAndReset();
                        }
                        // An existing AirRemoteBleClient is closed and then reused. A new one is made
                        // only when none exists, and only when a context is available.
                        AirRemoteBleClient connection = this.ble;
                        if (connection == null) {
                            Context context = this.context;
                            if (context == null) {
                                return;
                            }
                            connection = this.ble = new AirRemoteBleClient(context, this);
                        }
                        bleDevice.getAddress();
                        // Unlike the Wi-Fi retry, this connect is launched on the main dispatcher.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedDeviceConnect(connection, bleDevice, null));
                        return;
                    }
                }
                // Also reached for Wi-Fi without a saved host and for BLE without a known device.
                resetSession();
                this.lastHost = hostName;
                ConnectionViewModel connectionViewModel = this.callback;
                if (connectionViewModel != null) {
                    String name = this.deviceName;
                    connectionViewModel.showDisconnected(type, hostName, name == null ? hostName : name);
                }
            }
        }
    }

    public final void openUrl(String url) {
        String string = StringsKt.trim(url).toString();
        if (string.length() != 0) {
            String lowerCase = string.toLowerCase(Locale.ROOT);
            if (!lowerCase.startsWith("http://") && !lowerCase.startsWith("https://") && !lowerCase.startsWith("ftp://")
                    && !lowerCase.startsWith("file://")) {
                string = "https://".concat(string);
            }
        }
        // OpenUrlEvent is in the TCP/BLE-only group of sendEvent.
        sendEvent(new OpenUrlEvent(string), true);
    }

    /**
     * App lists come only over TCP; with no socket the request is logged and dropped.
     */
    public final void requestAppList() {
        TcpTransport tcpConnection = this.socket;
        if (tcpConnection == null) {
            Log.w("AirRemote", "requestAppList: no TCP connection");
            return;
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppListRequestTask(tcpConnection, this, null));
    }

    /**
     * App list, launch and close events are refused whenever a BLE client exists, even if a socket
     * is also set. Events outside the TCP/BLE group go to the first non-null of hidConnection,
     * ble, inputChannel, socket. The group itself goes to socket, else ble, and is logged and
     * dropped if neither exists.
     */
    public final void sendEvent(Event event, boolean async) {
        if (this.ble != null && (event instanceof AppListRequestEvent || event instanceof AppLaunchEvent
                || event instanceof AppCloseEvent)) {
            Log.w("AirRemote", "send: app list commands not supported in BLE mode");
            return;
        }
        // These events only travel over the TCP or BLE link
        if (!(event instanceof HostCommandEvent) && !(event instanceof AppListRequestEvent)
                && !(event instanceof AppLaunchEvent) && !(event instanceof AppCloseEvent)
                && !(event instanceof RemoteCommandEvent) && !(event instanceof HostQueryEvent)
                && !(event instanceof OpenUrlEvent) && !(event instanceof HostActionEvent)
                && !(event instanceof HostSettingEvent) && !event.equals(FileEndEvent.INSTANCE)) {
            EventSink sink = this.hidConnection;
            if (sink == null) {
                sink = this.ble;
                if (sink == null) {
                    sink = this.inputChannel;
                    if (sink == null) {
                        sink = this.socket;
                    }
                }
            }
            if (sink == null) {
                return;
            }
            // Async sends on this path go through the single-thread executor, which keeps their
            // order.
            if (!async) {
                sink.send(event);
                return;
            }
            if (!async) {
                throw new NoWhenBranchMatchedException();
            }
            DispatchRunnable2 runnable = new DispatchRunnable2(12, sink, event);
            this.executor.execute(runnable);
            return;
        }
        TcpTransport tcpConnection = this.socket;
        if (tcpConnection != null) {
            // Each async send here is its own coroutine on the IO dispatcher, which can run them
            // on different threads, so the order between two sends is not fixed by this code.
            if (async) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(tcpConnection, event, null));
                return;
            }
            tcpConnection.send(event);
            return;
        }
        AirRemoteBleClient bleConnection = this.ble;
        if (bleConnection != null) {
            if (async) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine(bleConnection, event, null));
                return;
            }
            bleConnection.send(event);
            return;
        }
        Log.w("AirRemote", "send: no TCP/BLE connection for " + event);
    }

    public final void sendRemoteCommand(RemoteCommand command) {
        sendEvent(new RemoteCommandEvent(command), true);
        command.toString();
    }

    /**
     * Only the application context is kept, so the manager holds no Activity.
     */
    public final void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void startConnectionService(String mode, String host) {
        Context context = this.context;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ConnectionService.class);
        intent.putExtra("mode", mode);
        intent.putExtra("host", host);
        // From API 26, a service started this way must call startForeground soon after, or Android
        // stops the app.
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(context, intent);
            return;
        }
        context.startService(intent);
    }

    /**
     * Records the password for savePasswordAndConnect. Without a challenge it queues the password;
     * Wi-Fi with full saved details reconnects so the next challenge picks it up, USB closes and
     * reports failure, and other kinds just wait. With a challenge it sends SHA-256 of the
     * challenge bytes followed by the UTF-8 password, prefixed by type byte 30.
     */
    public final void submitPassword(String password) {
        try {
            byte[] currentChallenge = this.challenge;
            this.password = password;
            if (currentChallenge == null) {
                this.pendingPassword = password;
                ConnectionType type = this.connectionType;
                if (type == ConnectionType.WIFI) {
                    String ip = this.reconnectIp;
                    if (ip != null) {
                        int port = this.reconnectPort;
                        String details = this.reconnectName;
                        if (details != null) {
                            TcpTransport tcpConnection = this.socket;
                            if (tcpConnection != null) {
                                tcpConnection.close();
                            }
                            this.socket = null;
                            HostEndpoint channel = this.inputChannel;
                            if (channel != null) {
                                channel.socket.close();
                            }
                            this.inputChannel = null;
                            // Must be false before connectWifi, which otherwise only re-shows the
                            // connected state.
                            this.sessionActive = false;
                            Context context = this.context;
                            String name = this.deviceName;
                            connectWifi(ip, port, details, context, name == null ? ip : name);
                            return;
                        }
                    }
                } else {
                    ConnectionType usb = ConnectionType.USB;
                    if (type == usb) {
                        TcpTransport tcpConnection = this.socket;
                        if (tcpConnection != null) {
                            tcpConnection.close();
                        }
                        this.socket = null;
                        this.sessionActive = false;
                        Log.w("AirRemote", "reconnectForAuth: USB reconnect not supported, user must retry");
                        ConnectionViewModel connectionViewModel = this.callback;
                        if (connectionViewModel != null) {
                            connectionViewModel.onConnectionFailed(usb);
                        }
                    }
                }
                return;
            }
            byte[] bytes = password.getBytes(Charsets.UTF_8);
            int challengeLength = currentChallenge.length;
            int passwordLength = bytes.length;
            // Challenge first, then password: a 16-byte challenge and abc give 19 bytes to hash,
            // and the 32-byte digest makes a 33-byte packet. challenge stays set, so a resubmit
            // hashes against the same bytes.
            byte[] combined = Arrays.copyOf(currentChallenge, challengeLength + passwordLength);
            System.arraycopy(bytes, 0, combined, challengeLength, passwordLength);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(combined);
            TcpTransport tcpConnection = this.socket;
            AirRemoteBleClient bleConnection = this.ble;
            if (tcpConnection != null) {
                // Message type byte followed by the digest
                byte[] packet = new byte[digest.length + 1];
                packet[0] = 30;
                System.arraycopy(digest, 0, packet, 1, digest.length);
                // TCP wins over BLE; the write runs on a new thread so the caller does not block.
                new Thread(new DispatchRunnable(10, tcpConnection, packet)).start();
                return;
            }
            if (bleConnection != null) {
                byte[] packet = new byte[digest.length + 1];
                packet[0] = 30;
                System.arraycopy(digest, 0, packet, 1, digest.length);
                // For BLE the packet is queued and the write is started on the client's
                // main-thread handler.
                bleConnection.writeQueue.add(packet);
                bleConnection.mainHandler.post(new BleClientTask(bleConnection, 1));
                return;
            }
            Log.w("AirRemote", "submitPassword: no active TCP/BLE connection to send to");
        } catch (Throwable thrown) {
            // Checked exceptions such as NoSuchAlgorithmException from MessageDigest.getInstance
            // pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Set while a file goes to the PC, so the heartbeat does not time the link out meanwhile.
    public volatile boolean busy;
    // Takes the PC's next window title (its 23 frame) once.
    public volatile Function1<? super String, Unit> windowTitleListener;

    // Browser and window commands of the panels, each one RemoteCommand.
    public final void back() {
        // RemoteCommandEvent is TCP/BLE-only in sendEvent, so these never go over HID or the input
        // channel.
        sendRemoteCommand(RemoteCommand.BACK);
    }

    public final void forward() {
        sendRemoteCommand(RemoteCommand.FORWARD);
    }

    public final void refresh() {
        sendRemoteCommand(RemoteCommand.REFRESH);
    }

    public final void newTab() {
        sendRemoteCommand(RemoteCommand.NEW_TAB);
    }

    public final void closeTab() {
        sendRemoteCommand(RemoteCommand.CLOSE_TAB);
    }

    public final void restoreTab() {
        sendRemoteCommand(RemoteCommand.RESTORE_TAB);
    }

    public final void previousTab() {
        sendRemoteCommand(RemoteCommand.PREVIOUS_TAB);
    }

    public final void nextTab() {
        sendRemoteCommand(RemoteCommand.NEXT_TAB);
    }

    public final void home() {
        sendRemoteCommand(RemoteCommand.HOME);
    }

    public final void zoomIn() {
        sendRemoteCommand(RemoteCommand.ZOOM_IN);
    }

    public final void zoomOut() {
        sendRemoteCommand(RemoteCommand.ZOOM_OUT);
    }

    public final void minimizeBrowser() {
        sendRemoteCommand(RemoteCommand.MINIMIZE_BROWSER);
    }

    public final void maximizeBrowser() {
        sendRemoteCommand(RemoteCommand.MAXIMIZE_BROWSER);
    }

    public final void altTab() {
        sendRemoteCommand(RemoteCommand.ALT_TAB);
    }

    public final void desktop() {
        sendRemoteCommand(RemoteCommand.DESKTOP);
    }

    public final void taskView() {
        sendRemoteCommand(RemoteCommand.TASK_VIEW);
    }

    public final void closeWindow() {
        sendRemoteCommand(RemoteCommand.CLOSE_WINDOW);
    }

    /**
     * Opens a link on the PC; the panels mark their links with AppAdapter.EXTERNAL_LINK_PREFIX.
     */
    public final void openExternalUrl(String url) {
        String prefix = AppAdapter.EXTERNAL_LINK_PREFIX;
        openUrl(url.startsWith(prefix) ? url.substring(prefix.length()) : url);
    }

    /**
     * True while a session with the PC program runs over TCP or BLE.
     */
    public final boolean isConnectedToServer() {
        // A HID or input-channel link alone gives false.
        return this.sessionActive && (this.socket != null || this.ble != null);
    }

    /**
     * Asks the PC for its foreground window's title; listener gets the answer.
     */
    public final void requestWindowTitle(Function1<? super String, Unit> listener) {
        // A second request before the reply replaces this listener, and the first one is never
        // called.
        this.windowTitleListener = listener;
        sendEvent(new HostQueryEvent(), true);
    }

    public final void onWindowTitleReceived(String title) {
        Function1<? super String, Unit> listener = this.windowTitleListener;
        // Cleared before the call, so each listener gets at most one title, and a title with no
        // listener waiting is dropped.
        this.windowTitleListener = null;
        if (listener != null) {
            listener.invoke(title);
        }
    }

    public final void launchApp(String appId) {
        // Refused by sendEvent while a BLE client exists.
        sendEvent(new AppLaunchEvent(appId), true);
    }
}
