// Stand-in: kotlinx.coroutines' CoroutineScope and coroutineScope, continuation-passing, under readable names.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: suspend (CoroutineScope) -> Any?, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.coroutineScope { block(this) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
