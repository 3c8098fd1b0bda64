package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import java.lang.reflect.Method

object HandlerFactory {

    @Volatile private var choreographer: Choreographer? = null

    /**
     * If handler creation throws, this stays null rather than failing initialization of the whole
     * object.
     */
    private val mainDispatcher = runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper()), false) }.getOrNull()

    /**
     * Creates a new Handler with the requested looper and no callback.
     *
     * Uses the async factory on API 28+ and falls back to a reflected
     * `Handler(looper, null, true)` constructor on older runtimes.
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createAsyncMethod: Method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )
            createAsyncMethod.invoke(null, looper) as Handler
        } else {
            try {
                val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The true flag marks the handler's messages async. Only a missing constructor
                // falls back; other reflection errors propagate.
                constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // A plain synchronous handler.
                Handler(looper)
            }
        }
    }
}
