/*
 * Exercises FlowBuilderLambda in three roles, chosen here by its last constructor argument: 1
 * shares an upstream flow into a StateFlowImpl under a SharingStarted policy, 2 animates an
 * Animatable to a target and reports to a listener, and 3 drives an infinite transition on each
 * frame. Each test launches the lambda as a coroutine under runBlocking. A TestClock placed in the
 * coroutine context hands out frames and records the value each frame leaves, and until polls for
 * the expected state.
 */
package flow.collect

import animation.Animatable
import animation.AnimationTransition
import animation.AnimationVector1D
import animation.TargetBasedAnimation
import animation.VectorConverters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Under Robolectric, so kotlinx's Android probe stays in the sandbox and later Robolectric tests still start. */
@RunWith(RobolectricTestRunner::class)
class FlowBuilderLambdaTest {
    /** Frames 10 ms apart, at most [frames] of them; records the value each frame leaves. */
    class TestClock(private val value: () -> Any?, private var frames: Int = Int.MAX_VALUE) : runtime.FrameClock() {
        val seen = ArrayList<Any?>()

        override suspend fun awaitFrame(onFrame: (Long) -> Any?): Any? {
            // frames is tested before it is decremented, so TestClock(…, 3) serves exactly three
            // frames and then suspends until the coroutine is cancelled.
            if (frames-- == 0) awaitCancellation()
            // Frame time is seen.size times 10 ms in nanoseconds, so frames fall at 0, 10_000_000
            // and 20_000_000. value() is read after onFrame, so each record shows what that frame
            // set.
            return onFrame(seen.size * 10_000_000L).also { seen += value() }
        }
    }

    /**
     * Checks every millisecond and fails with a timeout cancellation after five seconds, so a
     * stuck state ends the test instead of hanging it.
     */
    private suspend fun until(done: () -> Boolean) = withTimeout(5000) { while (!done()) delay(1) }

    /**
     * The cast lets launch run the lambda directly as the coroutine body.
     */
    private fun CoroutineScope.start(lambda: FlowBuilderLambda) = launch(block = lambda as suspend CoroutineScope.() -> Unit)

    /**
     * The StateFlowImpl starts at 0f. The sharing coroutine is a child of this scope, so
     * runBlocking does not return until that coroutine is cancelled.
     */
    private fun CoroutineScope.share(started: SharingStarted, upstream: kotlinx.coroutines.flow.Flow<Any?>, initial: Float?) =
        StateFlowImpl(0f).also { start(FlowBuilderLambda(started, Flow(upstream), it, initial, null, 1)) }

    /** Subscribes until the shared value is [value], then leaves. */
    private suspend fun CoroutineScope.visit(shared: StateFlowImpl, value: Float) {
        // This collector is the one subscriber the sharing policy counts, and cancelling it drops
        // the count back to zero.
        val subscriber = launch { shared.state.collect {} }
        until { shared.state.value == value }
        subscriber.cancel()
    }

    @Test
    fun eagerSharesAtOnceLazilyAfterTheFirstSubscriber() = runBlocking {
        val lazy = share(SharingStarted.Lazily, flowOf(5f), 0f)
        val eager = share(SharingStarted.Eagerly, flowOf(5f), 0f)
        until { eager.state.value == 5f }
        // Lazily has not started without a subscriber, even after the eager flow has already
        // shared its 5f.
        assertEquals(0f, lazy.state.value)
        // first() is the first subscriber, and subscribing is what starts the lazy sharing.
        withTimeout(5000) { lazy.state.first { it == 5f } }
        // Makes the block return Unit, since JUnit needs a test method with no result.
        Unit
    }

    @Test
    fun whileSubscribedStartsStopsAndResets() {
        val upstream = MutableStateFlow<Any?>(5f)
        runBlocking {
            // WhileSubscribed(0, 300) stops the upstream as soon as the last subscriber leaves and
            // resets to the initial 0f 300 ms later. The next three lines check these steps in
            // that order.
            val shared = share(SharingStarted.WhileSubscribed(0, 300), upstream, 0f)
            visit(shared, 5f)
            until { upstream.subscriptionCount.value == 0 }
            assertEquals(5f, shared.state.value)
            until { shared.state.value == 0f }
            // Changed while nobody subscribes, so only the next visit, which restarts sharing, can
            // pick it up.
            upstream.value = 6f
            visit(shared, 6f)
            // The sharing coroutine never completes on its own, so it must be cancelled before
            // runBlocking can return.
            coroutineContext.cancelChildren()
        }
        assertThrows(UnsupportedOperationException::class.java) {
            runBlocking {
                // With NO_VALUE as the initial value and no replay delay, the test expects the
                // sharing coroutine to fail with UnsupportedOperationException once the subscriber
                // leaves. awaitCancellation keeps the block waiting until that failure cancels it
                // and runBlocking rethrows it.
                visit(share(SharingStarted.WhileSubscribed(0, 0), upstream, FlowOperators.NO_VALUE), 6f)
                withTimeout(5000) { awaitCancellation() }
            }
        }
    }

    @Test
    fun animatesToTheTargetFromItsVelocityAndTellsTheListener() = runBlocking {
        val animatable = Animatable(0f, 0.01f)
        // A velocity of -10 first carries the value below 0 before the spring settles at 1f, which
        // the minOf assertion checks.
        animatable.state.velocityVector = AnimationVector1D(-10f)
        var heard: Any? = null
        val listener = runtime.MutableState { value: Any? -> heard = value }
        val clock = TestClock(animatable::currentValue)
        // Mode 2 with spec l.d_2.a, whose float spec is a u_2 spring with the default 0.01
        // threshold, reporting the end value to listener.
        fun CoroutineScope.animateTo(target: Float) = start(FlowBuilderLambda(target, animatable, runtime.MutableState(l.d_2.a), listener, null, 2))
        // The clock in the launch context supplies the animation's frames, and join waits until
        // the value settles.
        launch(clock) { animateTo(1f) }.join()
        assertTrue((clock.seen.minOf { it as Float }) < 0f)
        assertEquals(listOf(1f, 1f), listOf(clock.seen.last(), heard))
        heard = null
        val frames = clock.seen.size
        // Animating to the value already reached takes no new frame and never calls the listener.
        launch(clock) { animateTo(1f) }.join()
        assertEquals(frames, clock.seen.size)
        assertNull(heard)
    }

    @Test
    fun infiniteTransitionAdvancesEachFrameAndWaitsWhileTheScaleIsZero() = runBlocking {
        val value = runtime.MutableState(0f)
        val transition = AnimationTransition()
        // A 100 ms tween from 0f to 1f with s_2.a easing, written into value.
        transition.animations += TargetBasedAnimation(l.p0_2(100, l.s_2.a), VectorConverters.floatConverter, 0f, 1f, AnimationVector1D(0f)) to value
        // The duration scale reaches the lambda through the coroutine context and starts at zero.
        val scale = app.prefs.y1_2().apply { d.g(0f) }
        val clock = TestClock(value::value, 3)
        val job = launch(clock + scale) { start(FlowBuilderLambda(null, null, runtime.MutableState(null), transition, null, 3)) }
        // At scale zero the single frame jumps the value to its end, 1f, and the lambda then waits
        // for a positive scale.
        until { clock.seen.size == 1 }
        scale.d.g(1f)
        until { clock.seen.size == 3 }
        // The scale change restarts play time at the second frame, which therefore shows 0f. The
        // third frame, 10 ms later, is a tenth of the way into the tween, so its value lies
        // strictly between 0 and 1.
        assertEquals(listOf(1f, 0f), clock.seen.take(2))
        assertTrue(clock.seen[2] as Float in 0.001f..0.999f)
        // The transition never ends on its own, so the job is cancelled.
        job.cancel()
    }
}
