/*
 * Robolectric tests for two map classes and for ResultResolver. A CompactHashMap must keep its
 * entries through Java serialization, and an ImmutableLinkedMap built from a map must take further
 * puts. A scanned code whose part after the colon is not numeric must resolve to a single
 * TextResult and still signal completion.
 */
package unnamed

import android.app.Application
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The maps that the library residue keeps, and the resolver of scanned codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResidueTest {

    @Test
    fun compactHashMapKeepsItsEntriesThroughSerialization() {
        val map = CompactHashMap()
        map.put("a", 1)
        map.put("b", 2)
        // Writes the map with ObjectOutputStream and reads a new object back from the bytes.
        // Wrapping it in HashMap compares contents only.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(map) } }.toByteArray()
        val copy = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as CompactHashMap
        assertEquals(mapOf("a" to 1, "b" to 2), HashMap(copy))
    }

    @Test
    fun copiedImmutableLinkedMapTakesPuts() {
        val copy = ImmutableLinkedMap(mapOf("a" to 1))
        copy.put("b", 2)
        assertEquals(mapOf("a" to 1, "b" to 2), HashMap(copy))
    }

    @Test
    fun addressWithNonNumericPortFallsBackToTheTextRule() {
        val source = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when (method.name) { "getRawValue" -> "127.0.0.1:abc"; "getFormat", "getValueType" -> 0; else -> null }
        } as BarcodeSource
        val results = mutableListOf<Any?>()
        var completed = false
        // The first pattern matches only digits and dots, while the second matches any text. The
        // first callback collects each result, and the last one marks completion.
        ResultResolver(null, CodeParser(Regex("[0-9.]+"), Regex(".+")), { result: Any? -> results.add(result) }, { completed = true })
            .invoke(listOf(ScreenLayout(Barcode(source))))
        assertTrue(results.single() is TextResult && completed)
    }
}
