// Stand-in: Compose animation-core's Animatable, specs, animations and their frame lambdas under readable names.
package animation

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Float-only animation model. Specs give a float curve, TargetBasedAnimation samples it by play
 * time, AnimateToLambda steps an Animatable frame by frame, and AnimationTransition loops its
 * animations.
 */
interface AnimationSpec { fun floatSpec(): l.t_2 }

class AnimationVector1D(@JvmField var value: Float) : l.m_2() {
    override fun a(index: Int) = value
    override fun b() = 1
    override fun newVector() = AnimationVector1D(0f)
    override fun set(index: Int, value: Float) { this.value = value }
}

object VectorConverters { @JvmField val floatConverter = l.r0_2.a }

class AnimationState(initial: Any?) : runtime.MutableState(initial) {
    var velocityVector: l.m_2 = AnimationVector1D(0f)
    var lastFrameTimeNanos = Long.MIN_VALUE
}

class MutatorMutex {
    val lock = Mutex()
    var owner: Job? = null
}

open class Animatable(initial: Float, @JvmField val visibilityThreshold: Float) {
    val state = AnimationState(initial)
    @JvmField val a: z.l2 = state
    val targetValueState = runtime.MutableState(initial)
    val mutex = MutatorMutex()

    fun currentValue(): Any? = state.value
}

@Suppress("UNCHECKED_CAST")
class TargetBasedAnimation(
    spec: AnimationSpec, converter: a0.l0_2, initialValue: Any?, @JvmField val targetValue: Any?,
    initialVelocity: AnimationVector1D,
) {
    private val fromVector = converter.e as (Any?) -> Any?
    private val floatSpec = spec.floatSpec()
    private val toVector = converter.d as (Any?) -> l.m_2
    private val start = toVector(initialValue).a(0)
    private val end = toVector(targetValue).a(0)
    private val velocity = initialVelocity.value
    @JvmField val durationNanos = floatSpec.durationNanos(start, end, velocity)

    fun isFinishedAt(playNanos: Long) = playNanos >= durationNanos

    fun valueAt(playNanos: Long): Any? =
        fromVector(AnimationVector1D(if (isFinishedAt(playNanos)) end else floatSpec.value(playNanos, start, end, velocity)))

    fun velocityAt(playNanos: Long) = AnimationVector1D(
        if (isFinishedAt(playNanos)) floatSpec.endVelocity(start, end, velocity)
        else floatSpec.velocity(playNanos, start, end, velocity),
    )
}

class AnimateToLambda(
    private val animatable: Animatable, private val velocity: Float, private val animation: TargetBasedAnimation,
    private val lastFrameTime: Long, completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val state = animatable.state
        val clock = runtime.FrameClocks.monotonicFrameClock(coroutineContext)
        animatable.targetValueState.value = animation.targetValue
        state.velocityVector = AnimationVector1D(velocity)
        var startNanos = lastFrameTime
        try {
            do {
                val finished = clock.awaitFrame { frameNanos ->
                    if (startNanos == Long.MIN_VALUE) startNanos = frameNanos
                    val playNanos = frameNanos - startNanos
                    state.value = animation.valueAt(playNanos)
                    state.velocityVector = animation.velocityAt(playNanos)
                    state.lastFrameTimeNanos = frameNanos
                    animation.isFinishedAt(playNanos)
                } as Boolean
            } while (!finished)
        } finally {
            state.velocityVector = AnimationVector1D(0f)
            state.lastFrameTimeNanos = Long.MIN_VALUE
        }
        // Returns the final value, whereas Compose's animateTo returns an AnimationResult that
        // also carries the end reason.
        return state.value
    }
}

class MutateLambda(
    private val priority: Int, private val mutex: MutatorMutex, private val block: suspend () -> Any?, completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = coroutineContext[Job]
        // priority is ignored: a new caller always cancels the current owner. Compose's
        // MutatorMutex instead refuses a caller whose priority is lower than the running one's.
        mutex.owner?.cancel()
        mutex.owner = job
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                if (mutex.owner === job) mutex.owner = null
            }
        }
    }
}

class AnimationTransition {
    @JvmField val animations = ArrayList<Pair<TargetBasedAnimation, runtime.MutableState>>()
    @JvmField var startTimeNanos = Long.MIN_VALUE

    fun onFrame(playNanos: Long) {
        for ((animation, state) in animations) {
            state.value = animation.valueAt(if (animation.durationNanos > 0) playNanos % animation.durationNanos else 0)
        }
    }

    fun skipToEnd() {
        for ((animation, state) in animations) state.value = animation.targetValue
    }
}

class FrameCallbackLambda(
    private val state: runtime.MutableState, private val transition: AnimationTransition,
    private val scale: Ref.FloatRef, private val scope: CoroutineScope,
) : (Long) -> Any? {
    override fun invoke(frameNanos: Long): Any? {
        val nowNanos = ((state.value as z.l2?)?.value as Long?) ?: frameNanos
        val durationScale = lambdas.ScopeLambda(7, scope).invoke() as Float
        if (transition.startTimeNanos == Long.MIN_VALUE || scale.element != durationScale) {
            transition.startTimeNanos = frameNanos
            scale.element = durationScale
        }
        if (scale.element == 0f) transition.skipToEnd()
        else transition.onFrame(((nowNanos - transition.startTimeNanos) / scale.element).toLong())
        return Unit
    }
}

class ScalePredicateLambda(arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?) = (scale as Float) > 0f
}
