package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Reads the HID report channel: awaitReady waits for an item (false once the channel is closed),
 * takeItems takes it with every item queued behind it.
 */
class ItemSource(private val channel: ReceiveChannel<KeyItem>) {
    private val iterator = channel.iterator()

    suspend fun awaitReady(): Boolean = iterator.hasNext()

    fun takeItems(): List<KeyItem> {
        val items = mutableListOf(iterator.next())
        while (true) items += channel.tryReceive().getOrNull() ?: break
        return items
    }
}
