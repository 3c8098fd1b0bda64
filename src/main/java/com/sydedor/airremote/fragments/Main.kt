/*
 * Shows the connection start screen: four connect and pair buttons each pass this fragment and a
 * distinct code to MainClickListener, and a coroutine collector runs for the view's lifetime. The
 * activity-scoped ConnectionViewModel is private and reached from outside through getViewModel. A
 * full-screen loading popup is rebuilt with each view, and the companion's showPasswordDialog asks
 * for a server password.
 */
package com.sydedor.airremote.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.FragmentMainBinding
import kotlinx.coroutines.launch
import unnamed.ConnectionViewModel
import unnamed.DialogClickListener
import unnamed.ListenerAdapter
import unnamed.MainClickListener
import unnamed.MainLifecycleCollector
import unnamed.SettingsClickListener

class Main : Fragment() {

    /**
     * Same activity scope as in Input, so both fragments share one instance.
     */
    private val sharedViewModel: ConnectionViewModel by viewModels(

        ownerProducer = { requireActivity() },

        factoryProducer = { requireActivity().defaultViewModelProviderFactory },

        extrasProducer = { requireActivity().defaultViewModelCreationExtras }

    )

    private lateinit var binding: FragmentMainBinding
    /**
     * Reading it before onCreateView throws; each new view replaces the popup with a fresh one.
     */
    lateinit var loadingPopup: PopupWindow
    fun getViewModel(): ConnectionViewModel {
        return sharedViewModel
    }


    /**
     * Registered in a property initializer because result launchers must be registered while the
     * fragment is initializing, before it is created; later registration throws. Results go to
     * ListenerAdapter(13, this).
     */
    val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ListenerAdapter(13, this)
    )

    override fun onCreateView(inflater: LayoutInflater, parentView: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(

            inflater, R.layout.fragment_main, parentView, false

        )

        binding.lifecycleOwner = viewLifecycleOwner
        loadingPopup = PopupWindow(
            layoutInflater.inflate(R.layout.loading_fragment, null),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        binding.btnConnectSV.setOnClickListener(MainClickListener(this@Main, 0))

        binding.btnConnectBT.setOnClickListener(MainClickListener(this@Main, 1))

        binding.btnConnectBLE.setOnClickListener(MainClickListener(this@Main, 2))


        binding.btnPairBT.setOnClickListener(MainClickListener(this@Main, 3))


        viewLifecycleOwner.lifecycleScope.launch(block = MainLifecycleCollector(this@Main, null))

    }

    companion object {

        fun showPasswordDialog(fragment: Main, serverName: String) {

            // Returns without showing anything when the fragment is not attached.
            val context = fragment.context ?: return

            val input = EditText(context).apply {

                // The password variation masks the typed characters.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

                hint = "Password"

                // Raw pixels, not converted from dp.
                setPadding(64, 48, 64, 48)

            }

            val dialog = AlertDialog.Builder(context)

                .setTitle("Access $serverName")

                .setView(input)

                .setPositiveButton("Connect", DialogClickListener(2, fragment, input))

                .setNegativeButton("Cancel", SettingsClickListener(1, fragment))

                .setCancelable(false)

                .create()

            dialog.show()

        }

    }

}
