/*
 * Shows the list of PCs to connect to and runs discovery for one connection type, read from the
 * CONNECTION_MODE argument. In Wi-Fi mode it runs mDNS and UDP discovery on background threads,
 * watches Wi-Fi networks through a registered callback and may auto-connect to a saved device. In
 * BLE mode it scans through the BLE client held by the pooled connector. Discovery results, row
 * taps and permission results come back through DeviceListCallback and DeviceListResultCallback
 * objects bound to this fragment, while device state and connecting go through deviceViewModel.
 * onCreateView must set binding before onViewCreated uses it, and onDestroyView cancels the
 * rescan, unregisters the network callback and stops the scanners.
 */
package com.sydedor.airremote.fragments

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.content.pm.PackageManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.FragmentDeviceListBinding
import kotlinx.coroutines.launch
import unnamed.AirRemoteBleClient
import unnamed.BleScanCallback
import unnamed.DeviceListClickListener
import unnamed.ConnectionType
import unnamed.ConnectionViewModel
import unnamed.DefaultViewModelFactory
import unnamed.DeviceAdapter
import unnamed.AirConnectionManager.pool
import unnamed.DeviceItem
import unnamed.DeviceListCallback
import unnamed.DeviceListLifecycleLambda
import unnamed.DeviceListNetworkCallback
import unnamed.DeviceListResultCallback
import unnamed.DeviceListStoreSupplier
import unnamed.DeviceListViewModel
import unnamed.DiscoveryType
import unnamed.DialogClickListener
import unnamed.DispatchRunnable2
import unnamed.DispatchRunnable
import unnamed.LazyProvider
import unnamed.MdnsDiscovery
import unnamed.NetworkUtils
import unnamed.ScanFilters
import unnamed.DeviceListTask
import unnamed.SettingsClickListener
import unnamed.UdpDiscovery

class DeviceList : Fragment() {

    // The Java suppliers are raw Function0s, so they are cast to the producer types.
    @Suppress("UNCHECKED_CAST")
    @JvmField val sharedViewModel = createViewModelLazy(ConnectionViewModel::class, DeviceListStoreSupplier(this, 0) as () -> ViewModelStore, DeviceListStoreSupplier(this, 1) as () -> CreationExtras, DefaultViewModelFactory(this))
    // Kept by the fragment, not the activity, so each list has the view model of its own connection type.
    @Suppress("UNCHECKED_CAST")
    val deviceViewModel: DeviceListViewModel by createViewModelLazy(DeviceListViewModel::class, { viewModelStore }, DeviceListStoreSupplier(this, 3) as () -> CreationExtras, LazyProvider(1, this) as () -> ViewModelProvider.Factory)

    /**
     * Set in onViewCreated with an empty mutable list; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceAdapter: DeviceAdapter
    /**
     * Created in onCreateView as a full-screen popup around the loading layout.
     */
    lateinit var loadingPopup: PopupWindow
    var mdnsDiscovery: MdnsDiscovery? = null
    var udpDiscovery: UdpDiscovery? = null
    var networkCallback: DeviceListNetworkCallback? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single instance, so the removeCallbacks calls in scheduleRescan, hideSearchHint and
     * onDestroyView cancel whatever copy is still pending.
     */
    private val rescanRunnable = DeviceListTask(this, 0)
    @JvmField val bleDevices = mutableMapOf<String, BluetoothDevice>()
    /**
     * Null until getConnectionMode caches it. onViewCreated may overwrite it with WIFI after
     * askForBle launches a request.
     */
    @JvmField var connectionMode: ConnectionType? = null
    /**
     * A one-shot guard shared by autoConnect and autoConnectIfSingle. Once set, neither function
     * connects again for this fragment instance.
     */
    private var autoConnectAttempted = false
    /**
     * Set from the USER_INITIATED argument or by the add-PC dialog. While it is true, both
     * auto-connect paths return at once.
     */
    @JvmField var userInitiated = false

    lateinit var binding: FragmentDeviceListBinding

    fun getConnectionMode(): ConnectionType {
        connectionMode?.let { return it }
        // A missing argument, or one that is not a ConnectionType, falls back to WIFI. After the
        // first call the cached value wins, even if the arguments change.
        val mode = arguments
            ?.getSerializable("CONNECTION_MODE") as? ConnectionType
            ?: ConnectionType.WIFI
        return mode.also { connectionMode = it }
    }

    /**
     * Both launchers are registered in field initializers, so the registration happens before the
     * fragment is created, as the Activity Result API requires.
     */
    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DeviceListResultCallback(this, 0)
    )

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        DeviceListResultCallback(this, 1)
    )

    companion object {

        // Connects once to a saved Wi-Fi device with this name, unless an auto-connect was already tried
        @JvmStatic
        fun autoConnect(list : DeviceList, name : String, password : String) {
            // Only a saved Wi-Fi entry whose name matches exactly qualifies; discovered but
            // unsaved devices are ignored.
            if (list.autoConnectAttempted || list.userInitiated) return
            val savedDevices = list.deviceViewModel.state.value.devices
            if (!savedDevices.any { device ->
                device.type == DiscoveryType.WIFI_SAVED && device.name == name
            }) return

            // The flag is set before connect, so a failed connection is not retried through this
            // path.
            list.autoConnectAttempted = true
            list.deviceViewModel.connect(list.requireContext(), name, password)
        }

        @JvmStatic
        fun showPasswordDialog(list : DeviceList, ssid : String) {
            // Returns silently when the fragment is no longer attached.
            val ctx = list.context ?: return
            val input = EditText(ctx).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                hint = "Password"
                setPadding(64, 48, 64, 48)
            }

            // Not cancelable, so back presses and outside taps cannot dismiss it; only Connect or
            // Cancel closes it.
            AlertDialog.Builder(ctx)
                .setTitle("Access $ssid")
                .setView(input)
                .setPositiveButton("Connect", DialogClickListener(0, list, input))
                .setNegativeButton("Cancel", SettingsClickListener(0, list))
                .setCancelable(false)
                .show()
        }

        // Asks for a PC's name and address, then connects to it as a tap on its row does.
        @JvmStatic
        fun showAddDeviceDialog(list : DeviceList) {
            val ctx = list.context ?: return
            val nameInput = EditText(ctx).apply { hint = "Name" }
            val addressInput = EditText(ctx).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
                hint = "IP address"
            }
            val fields = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(64, 48, 64, 48)
                addView(nameInput)
                addView(addressInput)
            }

            AlertDialog.Builder(ctx)
                .setTitle("Add PC")
                .setView(fields)
                .setPositiveButton("Connect") { _, _ ->
                    val address = addressInput.text.toString().trim()
                    // A blank or whitespace-only address closes the dialog without doing anything.
                    // An empty name falls back to the address, so the address is passed as both
                    // the name and the third argument.
                    if (address.isNotEmpty()) {
                        // Marks the connection as user-chosen, which blocks any later
                        // auto-connect.
                        list.userInitiated = true
                        list.deviceViewModel.connect(ctx, nameInput.text.toString().trim().ifEmpty { address }, address)
                    }
                }
                .setNegativeButton("Cancel", null)
                .show()
        }

    }

    fun autoConnectIfSingle() {
        if (autoConnectAttempted || userInitiated) return
        val context = requireContext()
        // When Wi-Fi is not connected, this returns before spending the one-shot flag, so a later
        // call can still try.
        if (!NetworkUtils.isWifiConnected(context)) return
        // Set before counting, so the attempt is used up even when zero or several saved devices
        // exist. For example, with two saved entries nothing connects, and no later call retries.
        autoConnectAttempted = true
        val devices = deviceViewModel.state.value.devices
        val list = mutableListOf<DeviceItem>()
        for (item in devices) {
            if (item.type == DiscoveryType.WIFI_SAVED) {
                list.add(item)
            }
        }
        // Only an unambiguous single saved device is connected, using its name and stored address.
        if (list.size == 1) {
            val single = list[0]
            deviceViewModel.connect( requireContext(), single.name, single.address )
        }
    }

    fun hideSearchHint() {
        // Also cancels any pending rescan, so the hint does not come back through a scheduled
        // rescan.
        handler.removeCallbacks(rescanRunnable)
        binding.searchHelpHint.visibility = View.GONE
    }

    fun showDeviceList() {
        binding.loadingState.visibility = View.GONE
        binding.emptyState.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    fun requestPermissions() {
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ).apply {
            // Location permissions are always requested. From Android 12 (API 31), BLE scanning
            // and connecting also need the runtime Bluetooth permissions. Results go to
            // DeviceListResultCallback(this, 1).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_SCAN)
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
        }
        permissionLauncher.launch(permissions.toTypedArray())
    }

    // Launches the enable-Bluetooth request, or the permission request, when BLE needs one.
    fun askForBle(): Boolean {
        // Returns false on a device without a Bluetooth adapter: there is nothing to ask for, and
        // the scan code logs the missing adapter.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        if (!adapter.isEnabled) {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            return true
        }
        val scanPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            listOf(Manifest.permission.BLUETOOTH_SCAN)
        } else {
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // A request is made only when none of the listed permissions is granted. Before API 31,
        // either location permission alone counts; for example, coarse granted and fine denied
        // returns false with no request.
        if (scanPermissions.none { ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            requestPermissions()
            return true
        }
        // True means a system request was launched; false means BLE is usable as it is.
        return false
    }

    fun startBleScan() {
        deviceViewModel.setScanning(true)
        val connector = pool.get()
        val callback = DeviceListCallback(this, 3)

        val context = connector.context ?: return
        // Reuses the connector's BLE client, or creates one and stores it on the connector so
        // later scans share it. Each call replaces its scanListener.
        val ble = connector.ble ?: AirRemoteBleClient(context, connector).also {
            connector.ble = it
        }
        ble.scanListener = callback

        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null) {
            Log.e("AirRemote", "[BLE] No BluetoothAdapter available")
            return
        }
        val scanner = adapter.bluetoothLeScanner
        if (scanner == null) {
            Log.e("AirRemote", "[BLE] No BluetoothLeScanner available")
            return
        }
        // Clears results from the previous scan so the list is rebuilt from this scan only.
        ble.foundDevices.clear()
        // Low-latency mode with a report delay of 0 delivers each result as soon as it is seen
        // rather than in batches.
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setReportDelay(0L)
            .build()
        try {
            scanner.startScan(ScanFilters.filters, settings, ble.scanCallback)
        } catch (e: SecurityException) {
            Log.e("AirRemote", "[BLE] Scan failed: missing BLUETOOTH_SCAN permission", e)
        } catch (e: Throwable) {
            Log.e("AirRemote", "[BLE] startScan unexpected error", e)
        }
    }

    /**
     * Runs mDNS and UDP discovery side by side; the UdpDiscovery is held in udpDiscovery so
     * onDestroyView stops it.
     */
    fun startWifiScan() {
        deviceViewModel.setScanning(true)
        val context = requireContext()
        val mdns = MdnsDiscovery(context)
        // Stored so onDestroyView can stop it; a new instance replaces the field on every call.
        mdnsDiscovery = mdns
        val mdnsCallback = DeviceListCallback(this, 1)
        if (mdns.running) {
            mdns.stop()
        }
        mdns.listener = mdnsCallback
        // running is set and lastSeen cleared before the worker thread starts, so the thread
        // begins with an empty set.
        mdns.running = true
        mdns.lastSeen.clear()
        Thread(DispatchRunnable2(28, mdns, mdnsCallback)).start()

        val udp = UdpDiscovery(context)
        udpDiscovery = udp
        val udpCallback = DeviceListCallback(this, 2)
        if (udp.running) {
            udp.stop()
        }
        udp.running = true
        udp.discoveredDevices.clear()
        val thread = Thread(DispatchRunnable(16, udp, udpCallback))
        // The thread is attached to the UdpDiscovery before it starts.
        udp.discoveryThread = thread
        thread.start()
    }

    fun scheduleRescan() {
        // Cancels any pending rescan first, so at most one is queued. The delay is 5 s when Wi-Fi
        // is connected and 1 s otherwise.
        handler.removeCallbacks(rescanRunnable)
        val context : Context = requireContext()
        val delay = if (NetworkUtils.isWifiConnected(context)) 5000L else 1000L
        handler.postDelayed(rescanRunnable, delay)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_device_list, container, false) as FragmentDeviceListBinding
        binding = inflated
        // Ties bound observables to the view's lifetime rather than the fragment's, which can
        // outlive its view.
        inflated.lifecycleOwner = viewLifecycleOwner
        inflated.recyclerView.layoutManager = LinearLayoutManager(context)
        loadingPopup = PopupWindow(layoutInflater.inflate(R.layout.loading_fragment, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val args = arguments
        // The argument can only switch userInitiated on, never reset it.
        if (args != null && args.getBoolean("USER_INITIATED", false)) {
            userInitiated = true
        }
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceAdapter = DeviceAdapter(mutableListOf(), DeviceListCallback(this, 0))
        binding.recyclerView.adapter = deviceAdapter
        binding.btnBack.setOnClickListener(DeviceListClickListener(this, 0))
        // Hides the back button when this list is the first destination and there is nowhere to
        // return to.
        if (findNavController().previousBackStackEntry == null) binding.btnBack.visibility = View.GONE
        val mode = getConnectionMode()
        if (mode == ConnectionType.WIFI) {
            binding.btnAddDevice.visibility = View.VISIBLE
            binding.btnAddDevice.setOnClickListener(DeviceListClickListener(this, 1))
            binding.btnScanQR.visibility = View.VISIBLE
            binding.btnScanQR.setOnClickListener(DeviceListClickListener(this, 2))
            startWifiScan()

            val context = requireContext()
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The callback is stored so onDestroyView can unregister it; it receives only networks
            // that have the Wi-Fi transport.
            networkCallback = DeviceListNetworkCallback(this)
            val wifiRequest = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
            connMgr.registerNetworkCallback(wifiRequest, networkCallback!!)
            // Runs right after discovery starts, so it sees only the saved devices already in the
            // view model's state.
            autoConnectIfSingle()
        } else if (mode == ConnectionType.BLE) {
            binding.btnAddDevice.visibility = View.GONE
            binding.btnScanQR.visibility = View.GONE
            val connector = pool.get()
            // The connector's context must be set first, because startBleScan returns early when
            // connector.context is null.
            connector.setContext(requireContext())
            startBleScan()
            // A scan needs Bluetooth on and the scan permission. Without them the list leaves BLE
            // mode and asks; DeviceListResultCallback switches it back to BLE and scans once granted.
            if (askForBle()) connectionMode = ConnectionType.WIFI
        }
        // The coroutine is launched in the view's lifecycle scope, so it is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = DeviceListLifecycleLambda(this, null))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(rescanRunnable)
        deviceViewModel.setScanning(false)
        // Only the Wi-Fi path registers a callback; in BLE mode this is null and is skipped.
        networkCallback?.let {
            val context = requireContext()
            val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connMgr.unregisterNetworkCallback(it)
        }
        networkCallback = null
        mdnsDiscovery?.stop()
        mdnsDiscovery = null
        udpDiscovery?.stop()
        udpDiscovery = null
        // Evaluated with the current cached mode, so the BLE scan is stopped only when the list is
        // still in BLE mode.
        if (getConnectionMode() == ConnectionType.BLE) {
            pool.get().ble?.stopScan()
            bleDevices.clear()
        }
    }

}
