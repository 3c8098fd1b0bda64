package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A flow whose collection already checks for cancellation.
 */
interface CancellableFlow<out T> : Flow<T>
