/*
 * Adapts kotlinx flows and SharingStarted to continuation-passing calls, for a shared state to be
 * driven by sharing commands. Flow wraps a kotlinx flow and FlowOperators rewraps the results of
 * distinctUntilChanged, buffer and first. StateFlowImpl is a collector whose emits and
 * compare-and-set updates land in one MutableStateFlow. StartedCommandLambda turns a subscription
 * count into sharing commands, and the predicate lambdas test counts and commands.
 * LatestActionLambda hands each command and its continuation to a FlowBuilderLambda.
 */
package flow.collect

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/** A flow collected continuation-passing; kotlinx's [flow] does the work. */
open class Flow(@JvmField val flow: kotlinx.coroutines.flow.Flow<Any?>) {
    /**
     * Returns COROUTINE_SUSPENDED while collection waits and resumes the given continuation once
     * the kotlinx flow completes or throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
        (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The shared state: emitting sets its value. */
class StateFlowImpl(initialValue: Any?) : FlowCollector<Any?> {
    /**
     * MutableStateFlow conflates, so emitting a value equal to the current one wakes no collector.
     */
    @JvmField val state = MutableStateFlow(initialValue)
    /**
     * Wraps the state's live subscriber count, the input the sharing commands are computed from.
     */
    val subscriptionCount = Flow(state.subscriptionCount)

    override suspend fun emit(value: Any?) {
        state.value = value
    }

    /**
     * A null expected sets the value outright and returns true; otherwise compareAndSet succeeds
     * only if the current value equals expected, so with state 1, updateState(2, 3) returns false
     * and leaves 1.
     */
    fun updateState(expected: Any?, new: Any?): Boolean =
        if (expected == null) { state.value = new; true } else state.compareAndSet(expected, new)
}

object FlowOperators {
    /** Marks a shared flow started without an initial value. */
    @JvmField val NO_VALUE: Float? = Float.NaN

    /**
     * Both operators wrap a new kotlinx flow and leave the source Flow untouched.
     */
    fun distinctUntilChanged(flow: Flow) = Flow(flow.flow.distinctUntilChanged())

    fun buffer(flow: Flow, capacity: Int) = Flow(flow.flow.buffer(capacity))

    /**
     * Suspends until the first item the predicate accepts; by kotlinx's first, a flow that
     * completes with no match fails with NoSuchElementException.
     */
    @Suppress("UNCHECKED_CAST")
    fun first(flow: Flow, predicate: suspend (Any?) -> Boolean, continuation: Continuation<*>): Any? =
        (suspend { flow.flow.first { predicate(it) } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Commands for one subscription count under [started]. */
class StartedCommandLambda(private val started: SharingStarted, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, count: Any?) {
        // Any positive count means subscribers exist, so one START is emitted and nothing else is
        // sent.
        if ((count as Int) > 0) {
            collector.emit(SharingCommand.START)
            return
        }
        // Drive started's own commands from a count that falls from 1 to 0, and pass on those after the START.
        val counts = MutableStateFlow(1)
        // This local flag hides the property named started, which is why the next line reaches it
        // as this.started.
        var started = false
        this.started.command(counts).collect { command ->
            if (!started && command == SharingCommand.START) {
                started = true
                // Dropping counts to 0 after the first START makes started react to the loss of
                // subscribers, and its next commands, such as a STOP, pass through.
                counts.value = 0
            } else {
                collector.emit(command)
            }
        }
    }
}

class CommandPredicateLambda(arity: Int, completion: Continuation<*>?, kind: Int) : suspend (Any?) -> Boolean {
    /**
     * Matches STOP and STOP_AND_RESET_REPLAY_CACHE, every command except START.
     */
    override suspend fun invoke(command: Any?) = command != SharingCommand.START
}

class SubscriptionPredicateLambda(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    /**
     * True once at least one subscriber exists; a count that is not an Int fails the cast.
     */
    override suspend fun invoke(count: Any?) = (count as Int) > 0
}

/** Runs a fresh copy of [action] for each command; the latest-transform cancels the one before. */
class LatestActionLambda(private val action: FlowBuilderLambda, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, command: Any?) {
        // The current continuation goes to action with the command; if action returns
        // COROUTINE_SUSPENDED this call suspends, and any other return completes it at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(command, it) }
    }
}
