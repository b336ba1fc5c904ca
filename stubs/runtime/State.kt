// Stand-in: Compose runtime's MutableState and MonotonicFrameClock under readable names; writes are observable.
package runtime

import android.view.Choreographer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

open class MutableState(initial: Any?) : z.l2 {
    /**
     * The observer is captured when the state is made, so only states created during composition
     * trigger invalidation; Compose tracks which scopes read a state.
     */
    private val onWrite = writeObserver

    override var value: Any? = initial
        set(value) {
            if (field == value) return
            field = value
            writes.value++
            onWrite?.invoke()
        }

    companion object {
        @JvmField var writeObserver: (() -> Unit)? = null
        @JvmField val writes = MutableStateFlow(0L)
    }
}

open class FrameClock : AbstractCoroutineContextElement(FrameClock) {
    companion object Key : CoroutineContext.Key<FrameClock>

    open suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? = suspendCancellableCoroutine { continuation ->
        val choreographer = Choreographer.getInstance()
        val callback = Choreographer.FrameCallback { continuation.resumeWith(runCatching { onFrame(it) }) }
        choreographer.postFrameCallback(callback)
        continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }

    fun withFrameNanos(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
        (suspend { awaitFrame(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)
}

object FrameClocks {
    private val choreographer = FrameClock()

    @JvmStatic fun monotonicFrameClock(context: CoroutineContext): FrameClock = context[FrameClock] ?: choreographer
}
