// Stand-in: kotlinx.coroutines' flow { } builder under a readable name.
package builders

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs block with the collector each time the flow is collected.
 */
class BlockFlow(block: suspend (FlowCollector<Any?>) -> Unit) : flow.collect.Flow(kotlinx.coroutines.flow.flow { block(this) })
