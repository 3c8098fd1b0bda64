/*
 * Shows the input panel by inflating its generated view binding without attaching it to the
 * container, and returns the binding's root as the fragment's view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.sydedor.airremote.databinding.FragmentInputPanelBinding

class InputPanelFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentInputPanelBinding.inflate(inflater, container, false)
        return binding.root
    }
}
