/*
 * Shows a title and two buttons whose clicks go to listeners tagged 0 and 1. Once attached inside
 * a fragment, the bar runs TopBarCollector's collectTopBar. The ViewModel comes from the
 * fragment's activity, so every fragment of that activity gets the same instance. The collection
 * runs in the fragment's view lifecycle scope, so it is cancelled when that view is destroyed.
 */
package com.sydedor.airremote.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.sydedor.airremote.databinding.ViewTopBarBinding
import kotlinx.coroutines.launch
import unnamed.ConnectionViewModel
import unnamed.TopBarClickListener
import unnamed.TopBarCollector

class TopBarView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding = ViewTopBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.btnMenu.setOnClickListener(TopBarClickListener(this, 0))
        binding.btnWifi.setOnClickListener(TopBarClickListener(this, 1))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val fragment = try {
            findFragment<androidx.fragment.app.Fragment>()
        } catch (e: IllegalStateException) {
            return
        }
        val vm = ViewModelProvider(fragment.requireActivity())[ConnectionViewModel::class.java]
        fragment.viewLifecycleOwner.lifecycleScope.launch { TopBarCollector(fragment, vm, this@TopBarView).collectTopBar() }
    }

    fun setTitle(text: CharSequence) {
        binding.title.text = text
    }

    fun setTitle(resId: Int) {
        binding.title.setText(resId)
    }
}
