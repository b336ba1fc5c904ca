// Stand-in: Compose runtime's Recomposer and its run loop under R8 names.
package z

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class u1_2(@JvmField val a: CoroutineContext)

class t1_2(private val recomposer: u1_2, completion: Continuation<*>?) : suspend (CoroutineScope, Any?) -> Any? {
    /**
     * Just awaits cancellation; Compose's loop recomposes and applies changes each frame.
     */
    override suspend fun invoke(scope: CoroutineScope, frameClock: Any?): Any? = awaitCancellation()
}

class r1_2(
    private val recomposer: u1_2,
    private val block: t1_2,
    private val frameClock: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block(scope, frameClock)
}
