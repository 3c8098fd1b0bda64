package unnamed

/** A state of the connection screens, held by ConnectionViewModel.state. */
sealed interface ConnectionState

/** A one-off event that ConnectionViewModel dispatches to the screens. */
interface ConnectionEvent

object DisconnectedState : ConnectionState

data class ConnectingState(@JvmField val message: String) : ConnectionState

data class ConnectedState(@JvmField val type: ConnectionType?, @JvmField val hostName: String, @JvmField val deviceName: String) : ConnectionState

data class ConnectRequestedEvent(@JvmField val type: ConnectionType) : ConnectionEvent

object ConnectedEvent : ConnectionEvent

object DisconnectedEvent : ConnectionEvent

data class ConnectionLostEvent(@JvmField val type: ConnectionType?, @JvmField val host: String, @JvmField val name: String?) : ConnectionEvent

data class ConnectionFailedEvent(@JvmField val type: ConnectionType?) : ConnectionEvent

object BluetoothUnsupportedEvent : ConnectionEvent

object BluetoothDisabledEvent : ConnectionEvent

// Authentication: the manager reports these to its AuthEventListener.

fun interface AuthEventListener {
    fun onAuthEvent(event: Any)
}

/** No password is queued or stored for key: the screens ask the user for one. */
data class PasswordRequested(@JvmField val key: String) : ConnectionEvent

/** The PC refused the password stored under key, which is now forgotten. */
data class PasswordCleared(@JvmField val key: String) : ConnectionEvent
