// Stand-in: Compose UI's suspending pointer input filter, its handler coroutine and their lambdas under R8 names.
package b1

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps pointer handlers in a list guarded by y. dispatch resumes only the handlers currently
 * awaiting an event, and a handler leaves the list when its block completes.
 */
open class y_2

class o0_2 : y_2() {
    @JvmField val y = Any()
    @JvmField val x = Handlers()

    class Handlers : ArrayList<m0_2>() {
        fun b(handler: m0_2) = add(handler)
    }

    fun dispatch(event: Any?) = synchronized(y) { x.toList() }.forEach { it.offer(event) }
}

class m0_2(private val filter: o0_2, private val completion: CancellableContinuation<Any?>) : Continuation<Any?> {
    private var awaiter: CancellableContinuation<Any?>? = null
    override val context: CoroutineContext = EmptyCoroutineContext

    suspend fun awaitPointerEvent(): Any? = suspendCancellableCoroutine { awaiter = it }

    fun offer(event: Any?) {
        val waiting = awaiter ?: return
        awaiter = null
        waiting.resumeWith(Result.success(event))
    }

    fun cancel(cause: Throwable?) { awaiter?.cancel(cause) }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(filter.y) { filter.x.remove(this) }
        completion.resumeWith(result)
    }
}

class b0_2(private val kind: Int, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 1) (target as m0_2).cancel(value as Throwable?) else (target as (Any?) -> Any?)(value)
    }
}
