/*
 * Lets the user pick one or more documents, either of any type or only images and videos, and
 * sends each one to the PC. Both pickers feed the chosen URIs into sendFiles. sendFiles shows a
 * status line, then loops over the files in a coroutine on Dispatchers.IO. For each file it reads
 * the current connection, prefers TCP over BLE, and calls the top-level sendFile. sendFile runs
 * FileSendCoroutine inside coroutineScope and clears manager.busy whether the send succeeds, fails
 * or is cancelled.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.sydedor.airremote.databinding.FragmentSendFilePanelBinding
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileSendPanelFragment : Fragment() {

    private var binding: FragmentSendFilePanelBinding? = null
    /**
     * Both launchers use the same OpenMultipleDocuments contract and differ only in the MIME
     * filters passed at launch. They are field initializers because activity-result launchers must
     * be registered before the fragment is started.
     */
    private val pickFilesLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { uris: List<Uri> ->
        if (uris.isNullOrEmpty()) return@registerForActivityResult
        // Cancelling the picker yields an empty list, so nothing is sent and no status is shown.
        sendFiles(uris)
    }

    private val pickMediaLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { uris: List<Uri> ->
        if (uris.isNullOrEmpty()) return@registerForActivityResult
        sendFiles(uris)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendFilePanelBinding.inflate(inflater, container, false)
        // binding is non-null only between onCreateView and onDestroyView, so every `binding!!` in
        // this class relies on the view existing.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.btnSendFile.setOnClickListener {
            // The single wildcard type allows files of any type.
            pickFilesLauncher.launch(arrayOf("*/*"))
        }

        binding!!.btnSendPhotoVideo.setOnClickListener {
            pickMediaLauncher.launch(arrayOf("image/*", "video/*"))
        }
    }

    /**
     * 显示状态文本
     */
    private fun showStatus(text: String) {
        // Status updates come from the coroutine on Dispatchers.IO, so they are posted to
        // the UI thread. The fragment may already be detached and its view destroyed by then, so
        // the activity and the binding are read null-safely.
        activity?.runOnUiThread {
            binding?.tvSendStatus?.text = text
        }
    }

    /**
     * 发送文件列表
     */
    private fun sendFiles(uris: List<Uri>) {
        // One manager is taken for the whole batch, but its connection fields are read again for
        // each file below.
        val remote = AirConnectionManager.pool.get()

        val count = uris.size
        // The status names the file only for a single file, for example "正在发送 a.pdf..."; three
        // files show the count 3 instead.
        if (count == 1) {
            showStatus("正在发送 ${getFileName(uris[0])}...")
        } else {
            showStatus("正在发送 $count 个文件...")
        }

        CoroutineScope(Dispatchers.IO).launch {
            var sent = 0
            // failed is an IntRef so the onFail lambda can increment it. It counts onFail calls,
            // not files, so it can differ from uris.size minus sent.
            val failed = IntRef()

            for (uri in uris) {
                val fileName = getFileName(uri)
                // Progress reports are accepted and ignored.
                val onProgress: (Long, Long) -> Unit = { _, _ -> }

                val onFail: (String) -> Unit = { _ ->
                    failed.element++
                }

                // 读取连接状态的局部快照
                val appContext = remote.context
                // The fields are snapshotted on each iteration, so a connection that drops or
                // appears mid-batch affects only the files that follow.
                val tcp = remote.socket
                val ble = remote.ble
                val success = when {
                    appContext == null -> { onFail("无应用上下文"); false }
                    tcp == null && ble == null -> {
                        Log.w("AirRemote", "sendFile: no TCP/BLE connection")
                        onFail("无连接"); false
                    }
                    else -> {
                        // When both links exist TCP is used. isBle is true only when BLE is the
                        // sole link. `conn!!` cannot fail because the previous branch has already
                        // excluded the case where both are null.
                        val conn: EventSink? = tcp ?: ble
                        val isBle = tcp == null && ble != null  // 仅有 BLE 连接时为 true
                        withContext(Dispatchers.IO)
                            {
                                sendFile(appContext, uri, isBle, remote, onFail, fileName, conn!!, onProgress)
                            }
                    }
                }

                // Only a true result from sendFile counts as sent; a file rejected before sendFile
                // counts only toward failed.
                if (success) sent++
            }

            val failCount = failed.element
            // Example: 3 files with 1 onFail call show "发送完成：成功 2 个，失败 1 个".
            if (failCount == 0) {
                showStatus("已发送 $sent 个文件到电脑")
            } else {
                showStatus("发送完成：成功 $sent 个，失败 $failCount 个")
            }
        }
    }

    // ── 辅助方法 ─────────────────────────────────────────────────────────

    /**
     * 从 URI 中获取文件名
     */
    private fun getFileName(uri: Uri): String {
        // The name comes from the DISPLAY_NAME column of the first row of a content-resolver
        // query. If the query throws, including when requireContext fails because the fragment is
        // detached, lastPathSegment is used instead.
        val name = try {
            var result = ""
            requireContext().contentResolver.query(
                uri, null, null, null, null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (idx != -1) result = cursor.getString(idx)
                }
            }
            result
        } catch (_: Exception) {
            uri.lastPathSegment
        }
        // An empty or null name, for example when no row or no DISPLAY_NAME column exists, falls
        // back to lastPathSegment and then to "unknown_file".
        return name.takeUnless { it.isNullOrEmpty() } ?: uri.lastPathSegment ?: "unknown_file"
    }
}

/**
 * Sends one file to the PC: FileSendCoroutine's start, chunk and end packets, run in the caller's
 * coroutine. False when it failed, after onError was told why.
 */
suspend fun sendFile(
    context: Context, uri: Uri, bleMode: Boolean, manager: AirConnectionManager, onError: (String) -> Unit,
    fileName: String, sink: EventSink, onProgress: (Long, Long) -> Unit,
): Boolean = try {
    // FileSendCoroutine is cast to a suspend block returning Boolean so that coroutineScope can
    // run it and return its result.
    @Suppress("UNCHECKED_CAST")
    coroutineScope(FileSendCoroutine(context, uri, bleMode, manager, onError, fileName, sink, onProgress, null)
        as suspend CoroutineScope.() -> Boolean)
} finally {
    // The heartbeat times out again once the file is through.
    manager.busy = false
}
