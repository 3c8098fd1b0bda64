package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.sydedor.airremote.fragments.Main

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each flow is launched separately because a plain collect would suspend and block the next one;
 * all stop below STARTED and restart on return.
 */
internal suspend fun Main.collectMainLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Launch the wifi navigation collector
        wifiViewModel.socketNavigationEvent.onEach {
            // Returns the pager to page 0 on any navigation event, skipping the call when it is
            // already there.
            if (mainBinding.pager.currentItem != 0) {
                mainBinding.pager.setCurrentItem(0, true)
            }
        }.launchIn(this)

        // Launch the bluetooth navigation collector
        bluetoothViewModel.socketNavigationEvent.onEach {
            if (mainBinding.pager.currentItem != 0) {
                mainBinding.pager.setCurrentItem(0, true)
            }
        }.launchIn(this)
    }
}
