/*
 * Hosts the remote-control screen: a locked side drawer of navigation items around a child
 * container that replaceChildFragment swaps, plus a hidden text field whose changes go through
 * HiddenInputWatcher to an InputCallback. onCreateView must run before onViewCreated because it
 * creates the binding, the ClipboardListener and the sendEvent callback. onViewCreated then wires
 * the drawer items, back handling, insets and a coroutine tied to the view lifecycle.
 * selectNavItem keeps the activated mark on the item last passed to it.
 */
package com.sydedor.airremote.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.sydedor.airremote.R
import com.sydedor.airremote.databinding.FragmentInputBinding
import kotlinx.coroutines.launch
import unnamed.BackPressHandler
import unnamed.TouchpadFragment
import unnamed.HiddenInputWatcher
import unnamed.InputClickListener
import unnamed.InputCallback
import unnamed.InputLifecycleCollector
import unnamed.KeyTouchListener
import unnamed.LayoutState
import unnamed.ListenerAdapter
import unnamed.NavDrawerClickListener
import unnamed.ClickDispatcher
import unnamed.ConnectionViewModel
import unnamed.ClipboardListener

class Input : Fragment() {
    /**
     * Scoped to the hosting activity rather than to this fragment, so within one activity it is
     * the same ConnectionViewModel instance that Main obtains, and it outlives this fragment being
     * replaced.
     */
    val sharedViewModel: ConnectionViewModel by viewModels(

        ownerProducer = { requireActivity() },

        factoryProducer = { requireActivity().defaultViewModelProviderFactory },

        extrasProducer = { requireActivity().defaultViewModelCreationExtras }

    )
    /**
     * Kept as the Lazy itself, so callers read it through value; the activity-scoped LayoutState
     * is created on first access.
     */
    @JvmField val inputViewModel: Lazy<LayoutState> = activityViewModels()
    lateinit var binding: FragmentInputBinding
    lateinit var clipboardService: ClipboardListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_input, container, false)
        // Ties data-binding observation to the view lifecycle, so bound observers stop when the
        // view is destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        clipboardService = ClipboardListener(requireContext())
        // Reassigned on every view creation, so the shared LayoutState holds a callback built from
        // the current fragment instance.
        inputViewModel.value.sendEvent = InputCallback(this, 0)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Only on a fresh start; after recreation the child fragment manager restores the previous
        // child itself, and replacing it here would discard that child.
        if (savedInstanceState == null)
            replaceChildFragment(TouchpadFragment())
        binding.hiddenInput.addTextChangedListener(
            HiddenInputWatcher(binding.hiddenInput, InputCallback(this, 1))
        )
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ListenerAdapter(10, this))
        val callback = BackPressHandler(true)
        // Bound to the view lifecycle, so the callback is removed when this view is destroyed and
        // recreations do not stack extra callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // Swipe gestures can't open the drawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
        binding.navDrawer.apply {
            // Matches the highlighted item to the TouchpadFragment shown by default.
            selectNavItem(navTouchpad)
            navTouchpad.setOnTouchListener(KeyTouchListener(0))
            navTouchpad.setOnClickListener(NavDrawerClickListener(this@Input, binding.drawerLayout, 2))
            navNumpad.setOnTouchListener(KeyTouchListener(0))
            navNumpad.setOnClickListener(NavDrawerClickListener(this@Input, binding.drawerLayout, 3))
            navPpt.setOnTouchListener(KeyTouchListener(0))
            navPpt.setOnClickListener(NavDrawerClickListener(this@Input, binding.drawerLayout, 4))
            navLayout.setOnTouchListener(KeyTouchListener(0))
            navLayout.setOnClickListener(InputClickListener(this@Input, 0))
            btnDisconnect.setOnTouchListener(KeyTouchListener(0))
            btnDisconnect.setOnClickListener(InputClickListener(this@Input, 1))
            btnUpgrade.setOnTouchListener(KeyTouchListener(0))
            btnUpgrade.setOnClickListener(NavDrawerClickListener(binding.drawerLayout, this@Input, 5))
            navSettings.setOnTouchListener(KeyTouchListener(0))
            navSettings.setOnClickListener(NavDrawerClickListener(binding.drawerLayout, this@Input, 0))

            navGuide.setOnTouchListener(KeyTouchListener(0))
            navGuide.setOnClickListener(NavDrawerClickListener(binding.drawerLayout, this@Input, 1))
            navRate.setOnTouchListener(KeyTouchListener(0))
            navRate.setOnClickListener(ClickDispatcher(2, binding.drawerLayout))
        }
        viewLifecycleOwner.lifecycleScope.launch(block = InputLifecycleCollector(this, null))
    }
    fun replaceChildFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        // commit is asynchronous and, like any commit, throws if the host has already saved its
        // state.
        transaction.replace(R.id.fragment_container, fragment).commit()
    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // view is null before onCreateView and after the view is destroyed; then a null token is
        // passed and clearFocus is skipped, while requireContext still throws if the fragment is
        // detached.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
        view?.clearFocus()
    }

    fun selectNavItem(itemView: View) {

        val navItems = listOf(binding.navDrawer.navTouchpad,
            binding.navDrawer.navNumpad, binding.navDrawer.navPpt, binding.navDrawer.navLayout)
        for (item in navItems) {
            item.isActivated = false
        }

        // Set after the loop, so the chosen item stays activated even though the loop also clears
        // it.
        itemView.isActivated = true
    }
}
