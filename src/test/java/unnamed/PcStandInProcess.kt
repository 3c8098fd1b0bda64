package unnamed

import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Runs stubs/pc/PcStandIn.java on 127.0.0.1 and collects the lines it prints. */
class PcStandInProcess(vararg args: String) : AutoCloseable {
    private val process: Process
    val lines = LinkedBlockingQueue<String>()
    val port: Int
    val udpPort: Int

    init {
        val java = File(System.getProperty("java.home"), "bin/java").path
        process = ProcessBuilder(listOf(java, "stubs/pc/PcStandIn.java") + args).redirectErrorStream(true).start()
        Thread {
            runCatching { process.inputStream.bufferedReader().forEachLine { lines.add(it) } }
        }.apply { isDaemon = true }.start()
        val ready = expect("READY ", 60_000)
        port = Regex("tcp=(\\d+)").find(ready)!!.groupValues[1].toInt()
        udpPort = Regex("udp=(\\d+)").find(ready)!!.groupValues[1].toInt()
    }

    /** Waits for the next line that starts with prefix (earlier lines are dropped), running the main looper meanwhile. */
    fun expect(prefix: String, timeoutMs: Long = 10_000): String {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            val line = lines.poll(20, TimeUnit.MILLISECONDS)
            if (line == null) {
                idleMain()
            } else if (line.startsWith(prefix)) {
                return line
            }
        }
        fail("stand-in did not print '$prefix'")
        throw IllegalStateException()
    }

    override fun close() {
        process.outputStream.close()
        process.destroy()
        process.waitFor(10, TimeUnit.SECONDS)
    }

    companion object {
        /** Ends the app's session and forgets the single instances, as a new process would start without them. */
        fun endSession() {
            AirConnectionManager.pool.get().connectJob?.cancel(null)
            AirConnectionManager.closeAll(AirConnectionManager.pool.get())
            AirConnectionManager.instance = null
            BatteryMonitor.instance = null
        }

        fun idleMain() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        /** Waits until condition holds, running the main looper meanwhile. */
        fun await(timeoutMs: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (!condition()) {
                if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
                idleMain()
                Thread.sleep(20)
            }
        }
    }
}
