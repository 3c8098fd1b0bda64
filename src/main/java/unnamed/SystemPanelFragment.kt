/*
 * Shows four system buttons (power, sleep, restart and lock). Each one asks for confirmation in a
 * dialog before calling the matching send method on the activity-scoped MouseBindingViewModel. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.FragmentSystemPanelBinding

class SystemPanelFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy alive.
     */
    @JvmField
    var binding: FragmentSystemPanelBinding? = null
    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * shares this instance.
     */
    val viewModel: MouseBindingViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSystemPanelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A click only opens the dialog; the view-model call runs only if the user confirms with
        // OK.
        binding!!.btnPower.setOnClickListener { showConfirmDialog(getString(R.string.system_power)) { viewModel.sendSystemPower() } }
        binding!!.btnSleep.setOnClickListener { showConfirmDialog(getString(R.string.system_sleep)) { viewModel.sendSystemSleep() } }
        binding!!.btnRestart.setOnClickListener { showConfirmDialog(getString(R.string.system_restart)) { viewModel.sendSystemRestart() } }
        binding!!.btnLock.setOnClickListener { showConfirmDialog(getString(R.string.system_lock)) { viewModel.sendSystemLock() } }
    }

    fun showConfirmDialog(message: String, onConfirm: () -> Unit) {
        // Cancel has no listener, so it just dismisses the dialog without sending anything.
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
