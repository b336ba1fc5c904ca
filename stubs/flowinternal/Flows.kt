// Stand-in: kotlinx.coroutines' transformLatest flow and no-op collector under readable names.
package flowinternal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Chains kotlinx's transformLatest, buffer and flowOn. NoOpCollector drops every value.
 */
class TransformLatestFlow(
    transform: suspend (FlowCollector<Any?>, Any?) -> Unit, upstream: flow.collect.Flow, context: CoroutineContext,
    capacity: Int, overflow: BufferOverflow,
) : flow.collect.Flow(upstream.flow.transformLatest<Any?, Any?> { transform(this, it) }.buffer(capacity, overflow).flowOn(context))

class NoOpCollector private constructor() : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object { @JvmField val INSTANCE = NoOpCollector() }
}
