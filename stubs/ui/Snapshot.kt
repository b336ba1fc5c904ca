// Stand-in: Compose's InfiniteAnimationPolicy key and snapshotFlow block under readable names.
package ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

object AnimationPolicy { @JvmField val KEY = object : CoroutineContext.Key<CoroutineContext.Element> {} }

class SnapshotFlowLambda(private val block: () -> Any?, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        var last: Any? = this
        // Reruns block after any state write, while snapshotFlow watches only the states it read.
        runtime.MutableState.writes.collect {
            val value = block()
            if (value != last) {
                last = value
                collector.emit(value)
            }
        }
    }
}
