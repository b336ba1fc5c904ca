// Stand-in: kotlinx.coroutines' coroutineScope, continuation-passing, under a readable name.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Starts coroutineScope on the caller's continuation. It returns COROUTINE_SUSPENDED if the scope
 * suspends, or else the block's result at once.
 */
object CoroutineScopes {
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: suspend (CoroutineScope) -> Any?, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.coroutineScope { block(this) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
