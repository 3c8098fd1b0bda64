/*
 * Turns a panel of buttons into browser and window commands sent through a controller taken from
 * AirConnectionManager.pool. Quick links and custom URLs are opened on the PC by prefixing them
 * with AppAdapter.EXTERNAL_LINK_PREFIX. History and search open as dialog fragments on the parent
 * fragment manager. The add-link button first asks the controller for the current window title. If
 * that title looks usable, it is offered prefilled in a dialog that saves the URL through KeyCfg
 * and can also open it.
 */
package unnamed

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.sydedor.airremote.databinding.FragmentBrowserPanelBinding

class BrowserPanelFragment : Fragment() {

    private var _binding: FragmentBrowserPanelBinding? = null
    /**
     * This is non-null only while the view exists, because onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: MouseBindingViewModel by activityViewModels()

    private val browserController = AirConnectionManager.pool.get()

    // Read by BrowserPanelClickListener: its keys go to the connection manager. This panel has no
    // WebView of its own, so browserWebView stays null.
    val controlTarget: AirConnectionManager get() = browserController
    @JvmField
    var browserWebView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBrowserPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener { browserController.back() }
        binding.btnForward.setOnClickListener { browserController.forward() }
        binding.btnRefresh.setOnClickListener { browserController.refresh() }
        binding.btnNewTab.setOnClickListener { browserController.newTab() }
        binding.btnCloseTab.setOnClickListener { browserController.closeTab() }
        binding.btnRestoreTab.setOnClickListener { browserController.restoreTab() }
        binding.btnLeftTab.setOnClickListener { browserController.previousTab() }
        binding.btnRightTab.setOnClickListener { browserController.nextTab() }
        binding.btnHome.setOnClickListener { browserController.home() }
        binding.btnZoomIn.setOnClickListener { browserController.zoomIn() }
        binding.btnZoomOut.setOnClickListener { browserController.zoomOut() }
        binding.btnMinimize.setOnClickListener { browserController.minimizeBrowser() }
        binding.btnMaximize.setOnClickListener { browserController.maximizeBrowser() }
        // Each quick link is the prefix followed by a fixed site address, the same form that a
        // saved custom URL is sent in.
        binding.btnLinkYoutube.setOnClickListener { browserController.openExternalUrl(AppAdapter.EXTERNAL_LINK_PREFIX + "https://www.youtube.com") }
        binding.btnLinkNetflix.setOnClickListener { browserController.openExternalUrl(AppAdapter.EXTERNAL_LINK_PREFIX + "https://www.netflix.com") }
        binding.btnLinkFacebook.setOnClickListener { browserController.openExternalUrl(AppAdapter.EXTERNAL_LINK_PREFIX + "https://www.facebook.com") }
        binding.btnLinkBaidu.setOnClickListener { browserController.openExternalUrl(AppAdapter.EXTERNAL_LINK_PREFIX + "https://www.baidu.com") }
        binding.btnLinkBilibili.setOnClickListener { browserController.openExternalUrl(AppAdapter.EXTERNAL_LINK_PREFIX + "https://www.bilibili.com") }

        binding.btnHistory.setOnClickListener {
            HistoryDialogFragment().show(parentFragmentManager, "HistoryDialogFragment")
        }

        binding.btnSearch.setOnClickListener {
            SearchDialogFragment().show(parentFragmentManager, "SearchDialogFragment")
        }

        binding.btnAddLink.setOnClickListener {
            // Without a server connection, no title request is made, and a snackbar asks the user
            // to wait for the host console to connect.
            if (!browserController.isConnectedToServer) {
                AirSnackBar("请等待主机控制台连接后再操作".toast())
            } else {
                // The reply is moved to the UI thread through activity, so it is dropped if the
                // fragment has lost its activity by then.
                browserController.requestWindowTitle { title ->
                    activity?.runOnUiThread {
                        // A title is treated as holding no page address if it is empty, exactly a
                        // bare browser name, or contains the no-window marker text. In that case a
                        // snackbar asks the user to open the page on the PC and retry. Any other
                        // title prefills the dialog.
                        if (title.isNullOrEmpty() || title == "Chrome" || title == "Edge" || title == "Firefox" || title.contains("未检测到窗口")) {
                            AirSnackBar("无法抓取到网页地址，请在PC端打开网页后重试".toast())
                        } else {
                            showAddLinkDialog(title)
                        }
                    }
                }
            }
        }
        // A long press skips the title lookup and opens an empty dialog. Returning true consumes
        // the press, so the normal click does not also fire.
        binding.btnAddLink.setOnLongClickListener {
            showAddLinkDialog(null)
            true
        }
    }

    /**
     * When current is non-empty it prefills the field; null or empty leaves only the hint showing.
     */
    fun showAddLinkDialog(current: String?) {
        val context = requireContext()
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            hint = "https://example.com"
            if (!current.isNullOrEmpty()) setText(current)
        }
        AlertDialog.Builder(context)
            .setTitle("添加网址")
            .setMessage("输入网址，保存后点击按钮可直接在PC端打开。")
            .setView(input)
            .setPositiveButton("保存并打开") { _, _ ->
                val text = input.text.toString().trim()
                // Input is trimmed first, so a blank or spaces-only entry neither saves nor opens
                // anything. Otherwise the URL is saved before it is sent with the prefix.
                if (text.isNotEmpty()) {
                    com.sydedor.airremote.utils.KeyCfg.saveCustomUrl(context, text)
                    browserController.openExternalUrl(AppAdapter.EXTERNAL_LINK_PREFIX + text)
                }
            }
            .setNeutralButton("仅保存") { _, _ ->
                val text = input.text.toString().trim()
                // The same trimming rule applies as for the positive button, but nothing is sent
                // to the controller.
                if (text.isNotEmpty()) {
                    com.sydedor.airremote.utils.KeyCfg.saveCustomUrl(context, text)
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
