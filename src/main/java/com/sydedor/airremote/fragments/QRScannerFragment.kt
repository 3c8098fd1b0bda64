/*
 * Shows a camera preview for scanning a QR code, gated on the CAMERA runtime permission. onResume
 * starts the camera when it is not running, asking for permission first if needed, and the
 * permission result either retries startCamera or leaves the screen. Once the camera provider
 * future resolves on the main thread, binding is handed to DispatchRunnable. onPause and
 * onDestroyView tear down through stopCamera, so each return to the foreground binds the camera
 * again. The executor is shut down only when the view is destroyed.
 */
package com.sydedor.airremote.fragments

import android.Manifest
import android.animation.ValueAnimator
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.FragmentQrScannerBinding
import java.util.concurrent.ExecutorService
import unnamed.DeviceListViewModel
import unnamed.DispatchRunnable
import unnamed.LazyProvider

class QRScannerFragment : Fragment() {

    lateinit var binding: FragmentQrScannerBinding
    /**
     * Scoped to the host activity, so any fragment of that activity that obtains
     * DeviceListViewModel this way gets the same instance; its factory comes from LazyProvider.
     */
    val viewModel: DeviceListViewModel by activityViewModels { LazyProvider(3, this).invoke() as ViewModelProvider.Factory }
    var executor: ExecutorService? = null
    var cameraProvider: ProcessCameraProvider? = null
    var cameraControl: CameraControl? = null
    private var torchEnabled = false
    /**
     * Cleared by stopCamera; onResume starts the camera only while this is false.
     */
    var cameraStarted = false
    private var zoomAnimator: ValueAnimator? = null
    /**
     * Current zoom factor; stopCamera puts it back to minZoom so the next session starts unzoomed.
     */
    private var zoomRatio = 1f
    private val maxZoom = 3f
    private val minZoom = 1f

    companion object {
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            cameraPermissions[0]
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun startCamera() {
        if (!hasCameraPermission()) {
            // Request code 10 is matched in onRequestPermissionsResult, which calls startCamera
            // again once the permission is granted.
            requestPermissions(cameraPermissions, 10)
            return
        }
        val future = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor after the provider future completes, so the
        // binding work happens on the UI thread.
        future.addListener({
            // Kind 2 binds the preview and the QR code analysis.
            DispatchRunnable(2, this, future).run()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun stopCamera() {
        zoomAnimator?.cancel()
        zoomAnimator = null
        zoomRatio = minZoom
        // A linear zoom of 0 is the camera's lowest zoom, which matches the zoomRatio reset above.
        cameraControl?.setLinearZoom(0f)
        // Unbinding all use cases releases the camera; clearing cameraStarted below lets onResume
        // start it again.
        cameraProvider?.unbindAll()
        cameraStarted = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr_scanner, container, false)
        // Ties data-binding observation to the view lifecycle, so updates stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopCamera()
        // shutdownNow interrupts running tasks, and the field is nulled after the shutdown.
        executor?.shutdownNow()
        executor = null
    }

    override fun onPause() {
        super.onPause()
        // Stopping on every pause releases the camera while the screen is in the background;
        // onResume binds it again.
        stopCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            if (hasCameraPermission()) {
                startCamera()
            } else {
                // The permission was denied, so the scanner leaves, because it cannot work without
                // the camera.
                findNavController().popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!cameraStarted) {
            if (hasCameraPermission()) {
                startCamera()
            } else {
                requestPermissions(cameraPermissions, 10)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.scannerOverlay.setHintText("Scan QR code to connect")
    }
}
