// Stand-in: kotlinx.coroutines' SafeCollector and Compose's scale-following block under R8 names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package e7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * r_2 only forwards emit, without SafeCollector's context and exception-transparency checks. y_2
 * copies each scale value into the consumer.
 */
class r_2(private val collector: d7.f_2, context: CoroutineContext) : kotlin.coroutines.jvm.internal.ContinuationImpl(null, context), d7.f_2 {
    override fun emit(value: Any?, continuation: Continuation<Any?>) = collector.emit(value, continuation)
    override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
    public override fun releaseIntercepted() = super.releaseIntercepted()
}

class y_2(private val scale: StateFlow<*>, private val consumer: app.prefs.y1_2, completion: Any?, arity: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scale.collect { consumer.d.g((it as Number).toFloat()) }
}
