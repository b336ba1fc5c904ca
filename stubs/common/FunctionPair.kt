// Stand-in: kotlinx.coroutines' dropWhile operator under a readable name.
package common

import kotlinx.coroutines.flow.dropWhile

/**
 * Drops upstream values while predicate holds, then passes on all the rest.
 */
class FunctionPair(upstream: flow.collect.Flow, predicate: suspend (Any?) -> Boolean) :
    flow.collect.Flow(upstream.flow.dropWhile { predicate(it) })
