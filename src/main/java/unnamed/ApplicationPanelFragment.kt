/*
 * Shows a five-column grid of apps reported by the connection manager, plus four window-control
 * buttons whose taps are forwarded to it. The list listener is installed when the view is created
 * and removed when the view is destroyed. The app list is requested when the view is created and
 * again on every resume.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.sydedor.airremote.databinding.FragmentApplicationPanelBinding

class ApplicationPanelFragment : Fragment() {

    private var _binding: FragmentApplicationPanelBinding? = null
    /**
     * This is non-null only between onCreateView and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    lateinit var adapter: AppAdapter
    private val viewModel: MouseBindingViewModel by activityViewModels()

    private val appController = AirConnectionManager.pool.get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentApplicationPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener stops later list replies from reaching a fragment whose view is
        // gone.
        if (appController.listListener != null) {
            appController.listListener = null
        }
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        appController.requestAppList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSwitchApp.setOnClickListener { appController.altTab() }
        binding.btnShowDesktop.setOnClickListener { appController.desktop() }
        binding.btnShowAllWindows.setOnClickListener { appController.taskView() }
        binding.btnCloseWindow.setOnClickListener { appController.closeWindow() }

        // Tapping an app asks the controller to launch it by its process name.
        adapter = AppAdapter { app ->
            appController.launchApp(app.processName)
        }

        binding.appList.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.appList.adapter = adapter

        // Set listener for live updates
        appController.listListener = { list ->
            if (isAdded) {
                requireActivity().runOnUiThread(DispatchRunnable2(0, this, list.toList()))
            }
        }
        
        // Trigger a fresh request
        appController.requestAppList()
    }
}
