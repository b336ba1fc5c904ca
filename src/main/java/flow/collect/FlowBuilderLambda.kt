/*
 * Runs one of four coroutine bodies chosen by caseId, each a resumable state machine where label
 * records the suspension point and result, firstArg, secondArg and thirdArg carry arguments and
 * saved locals across resumes. Cases 0 and 1 share an upstream Flow into a StateFlowImpl: case 1
 * reads a SharingStarted strategy and, for strategies other than Eagerly and Lazily, feeds each
 * latest SharingCommand into a fresh case-0 lambda. Case 2 animates an Animatable toward a target
 * and then notifies a listener. Case 3 repeats a per-frame callback, pausing while a scale is
 * zero. invoke calls create for a fresh copy bound to the caller's continuation, then runs
 * invokeSuspend from label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package flow.collect

import animation.AnimateToLambda
import animation.Animatable
import animation.AnimationSpec
import animation.AnimationTransition
import animation.AnimationVector1D
import animation.FrameCallbackLambda
import animation.MutateLambda
import animation.ScalePredicateLambda
import animation.TargetBasedAnimation
import animation.VectorConverters
import builders.BlockFlow
import common.FunctionPair
import coroutines.CoroutineScopes
import flowinternal.NoOpCollector
import flowinternal.TransformLatestFlow
import lambdas.ScopeLambda
import runtime.FrameClocks
import runtime.MutableState
import ui.AnimationPolicy
import ui.SnapshotFlowLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

/** Suspend lambda whose body is selected by [caseId]. */
class FlowBuilderLambda(
    var result: Any?,
    var firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    continuation: Continuation<*>?,
    val caseId: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 means not yet started, and each suspending call first
     * stores the label it must continue from, so a resume with any other label throws.
     */
    var label = 0

    /**
     * Builds a case-0 body: upstream goes in firstArg, the shared state in secondArg and the reset
     * value in thirdArg; the SharingCommand arrives later in result through create.
     */
    constructor(upstream: Flow, shared: StateFlowImpl, initialValue: Float?, continuation: Continuation<*>?) :
        this(null, upstream, shared, initialValue, continuation, 0)

    /**
     * Builds a case-3 body with the state in secondArg and the transition in thirdArg; the
     * CoroutineScope is placed in result by create.
     */
    constructor(state: MutableState, transition: AnimationTransition, continuation: Continuation<*>?) :
        this(null, null, state, transition, continuation, 3)

    /**
     * Every branch calls getOrThrow on the resume result first, so a failure from the awaited call
     * is rethrown here and not lost.
     */
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                val shared = secondArg as StateFlowImpl
                when (label) {
                    0 -> {
                        resumeResult.getOrThrow()
                        // SharingCommand ordinals follow the kotlinx order: 0 is START, 1 is STOP
                        // and 2 is STOP_AND_RESET_REPLAY_CACHE; STOP falls through and returns
                        // Unit without touching the state.
                        val ordinal = (result as SharingCommand).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw NoWhenBranchMatchedException()
                                }
                                val initialValue = thirdArg
                                // A reset needs a real initial value; with the NO_VALUE marker
                                // there is nothing to reset to, so the command is rejected.
                                if (initialValue === FlowOperators.NO_VALUE) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                // Resets the shared state to the initial value held in thirdArg.
                                shared.updateState(null, initialValue)
                            }
                        } else {
                            // Label 1 is set before collecting so that, if the collection
                            // suspends, the resume lands in branch 1, which only rethrows a
                            // failure and finishes.
                            label = 1
                            if ((firstArg as Flow).collect(shared, this) == COROUTINE_SUSPENDED)
                                return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> resumeResult.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                val flow = firstArg as Flow
                val shared = secondArg as StateFlowImpl
                when (label) {
                    0 -> {
                        resumeResult.getOrThrow()
                        val started = result as SharingStarted
                        // Eagerly collects upstream into shared at once, and the resume comes back
                        // at label 1.
                        if (started === SharingStarted.Eagerly) {
                            label = 1
                            if (flow.collect(shared, this) == COROUTINE_SUSPENDED)
                                return COROUTINE_SUSPENDED
                            return Unit
                        }
                        if (started !== SharingStarted.Lazily) {
                            // Collect the upstream on the latest command derived from the subscription count.
                            val subscriptionCount = shared.subscriptionCount
                            // The subscription counts go with the strategy into
                            // TransformLatestFlow, and the resulting commands pass through
                            // distinctUntilChanged twice, the inner call using commandPredicate,
                            // so a repeated command does not start another collection.
                            val commandLambda = StartedCommandLambda(started, null)
                            val commands = TransformLatestFlow(commandLambda, subscriptionCount, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND)
                            val commandPredicate = CommandPredicateLambda(2, null, 0)
                            val distinctCommands = FlowOperators.distinctUntilChanged(
                                FlowOperators.distinctUntilChanged(FunctionPair(commands, commandPredicate))
                            )
                            // Each surviving command is handed to a new case-0 lambda over the
                            // same upstream, shared state and initial value, wrapped in
                            // LatestActionLambda inside another TransformLatestFlow.
                            val action = FlowBuilderLambda(flow, shared, thirdArg as Float?, null)
                            label = 4
                            val latestAction = LatestActionLambda(action, null)
                            // The result is buffered with capacity 0 and drained into
                            // NoOpCollector, so this branch suspends for as long as commands keep
                            // arriving and emits no values of its own.
                            var outcome = FlowOperators.buffer(
                                TransformLatestFlow(latestAction, distinctCommands, EmptyCoroutineContext, Channel.BUFFERED, BufferOverflow.SUSPEND),
                                0
                            ).collect(NoOpCollector.INSTANCE, this)
                            if (outcome != COROUTINE_SUSPENDED) {
                                outcome = Unit
                            }
                            if ((if (outcome != COROUTINE_SUSPENDED) Unit else outcome) == COROUTINE_SUSPENDED)
                                return COROUTINE_SUSPENDED
                            return Unit
                        }
                        // Lazily branch: wait at label 2 for the first subscription count accepted
                        // by SubscriptionPredicateLambda, then fall through to start collecting.
                        val subscriptionCount = shared.subscriptionCount
                        val subscribed = SubscriptionPredicateLambda(2, null)
                        label = 2
                        if (FlowOperators.first(subscriptionCount, subscribed, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        resumeResult.getOrThrow()
                        return Unit
                    }
                    2 -> resumeResult.getOrThrow()
                    // Labels 3 and 4 mark the end of a collection, so resuming there just
                    // finishes.
                    3, 4 -> {
                        resumeResult.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached from label 0 when first returns without suspending, or from label 2
                // after it resumes; both paths then collect upstream into shared at label 3.
                label = 3
                if (flow.collect(shared, this) != COROUTINE_SUSPENDED)
                    return Unit
                return COROUTINE_SUSPENDED
            }
            // result holds the new target value, firstArg the Animatable, secondArg a state
            // holding the AnimationSpec and thirdArg a state holding an optional listener.
            2 -> {
                val target = result
                val animatable = firstArg as Animatable
                when (label) {
                    0 -> {
                        resumeResult.getOrThrow()
                        // If the target already equals the current target, no animation starts and
                        // the listener is not called.
                        if (target == animatable.targetValueState.value)
                            return Unit
                        val spec = (secondArg as MutableState).value as AnimationSpec
                        label = 1
                        val converter = VectorConverters.floatConverter
                        // The animation starts from the current value with the current velocity,
                        // so retargeting mid-flight keeps its speed and does not restart from
                        // rest.
                        val velocity = (animatable.state.velocityVector as AnimationVector1D).value
                        val currentValue = animatable.currentValue()
                        val animation = TargetBasedAnimation(spec, converter, currentValue, target, AnimationVector1D(velocity))
                        val lastFrameTime = animatable.state.lastFrameTimeNanos
                        val mutex = animatable.mutex
                        val animateTo = AnimateToLambda(animatable, velocity, animation, lastFrameTime, null)
                        // The run goes through MutateLambda with the Animatable's mutex inside a
                        // coroutineScope; label 1 is set first so the resume skips straight to the
                        // listener.
                        if (CoroutineScopes.coroutineScope(MutateLambda(1, mutex, animateTo, null), this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    1 -> resumeResult.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After the animation ends, the listener read from thirdArg is called with the
                // final value; a null listener is skipped.
                val listener = (thirdArg as MutableState).value as ((Any?) -> Any?)?
                listener?.invoke(animatable.currentValue())
                return Unit
            }
            else -> {
                // result holds the CoroutineScope and firstArg the shared scale cell; both are
                // saved before every suspension so that labels 1 and 2 can restore them.
                val scale: Ref.FloatRef
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        resumeResult.getOrThrow()
                        scope = result as CoroutineScope
                        scale = Ref.FloatRef()
                        // The scale starts at 1.0, so the first pass goes straight to a frame
                        // without waiting.
                        scale.element = 1.0f
                    }
                    1 -> {
                        scale = firstArg as Ref.FloatRef
                        scope = result as CoroutineScope
                        resumeResult.getOrThrow()
                        // After a frame resumes at label 1, a scale of zero makes the loop wait
                        // for the first positive scale from a snapshot flow before asking for
                        // another frame.
                        if (scale.element == 0.0f) {
                            val scaleFlow = BlockFlow(SnapshotFlowLambda(ScopeLambda(7, scope), null))
                            val positiveScale = ScalePredicateLambda(2, null)
                            result = scope
                            firstArg = scale
                            label = 2
                            if (FlowOperators.first(scaleFlow, positiveScale, this) == COROUTINE_SUSPENDED)
                                return COROUTINE_SUSPENDED
                        }
                    }
                    2 -> {
                        scale = firstArg as Ref.FloatRef
                        scope = result as CoroutineScope
                        resumeResult.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Await frames; while the scale is zero, wait until it changes before the next frame.
                while (true) {
                    // Each frame gets a new callback that shares the scale cell with this loop, so
                    // any change it makes to the scale is seen by the zero check below.
                    val frameCallback = FrameCallbackLambda(secondArg as MutableState, thirdArg as AnimationTransition, scale, scope)
                    result = scope
                    firstArg = scale
                    label = 1
                    if (context[AnimationPolicy.KEY] != null) {
                        throw ClassCastException()
                    }
                    // When the frame clock suspends, the loop exits only to return
                    // COROUTINE_SUSPENDED, and the resume re-enters at label 1.
                    if (FrameClocks.monotonicFrameClock(context).withFrameNanos(frameCallback, this) == COROUTINE_SUSPENDED)
                        break
                    // Same zero check as after a resumed frame, for frames that finish without
                    // suspending.
                    if (scale.element == 0.0f) {
                        val scaleFlow = BlockFlow(SnapshotFlowLambda(ScopeLambda(7, scope), null))
                        val positiveScale = ScalePredicateLambda(2, null)
                        result = scope
                        firstArg = scale
                        label = 2
                        if (FlowOperators.first(scaleFlow, positiveScale, this) == COROUTINE_SUSPENDED)
                            break
                    }
                }
                // The loop has no normal exit, so this body never completes with a value; it ends
                // only by suspending or throwing.
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Cases 0 and 3 store the incoming value in result as the command or scope; cases 1 and 2 copy
     * this lambda's own fields, including result.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseId) {
            0 -> FlowBuilderLambda(firstArg as Flow, secondArg as StateFlowImpl, thirdArg as Float?, completion).also { it.result = value }
            1 -> FlowBuilderLambda(result, firstArg, secondArg, thirdArg, completion, 1)
            2 -> FlowBuilderLambda(result, firstArg, secondArg, thirdArg, completion, 2)
            else -> FlowBuilderLambda(secondArg as MutableState, thirdArg as AnimationTransition, completion).also { it.result = value }
        } as Continuation<Unit>

    /**
     * Each call starts a fresh copy at label 0; for case 3 the caller always receives
     * COROUTINE_SUSPENDED, whatever invokeSuspend returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseId) {
            0, 1, 2 -> (create(p1, p2 as Continuation<*>) as FlowBuilderLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (create(p1, p2 as Continuation<*>) as FlowBuilderLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
        }
}
