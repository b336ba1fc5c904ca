/*
 * Wraps one of four suspend routines as a two-argument function that starts the chosen routine on
 * a caller-supplied continuation. The variant picks the routine: 0 tracks the animation scale
 * while a recomposer context runs, 1 launches one job per channel element, 2 runs a gesture
 * coroutine inside a registered pointer handler, and any other value runs a list of migrations
 * over the input. The five untyped fields are cast differently by each routine, so every variant
 * must be built with fields of matching types.
 */
package app.prefs

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class PrefsSyncCoroutine(
    private var source: Any?,
    private var target: Any?,
    private var holder: Any?,
    private var extra: Any?,
    private var view: Any?,
    private val variant: Int,
) : (Any?, Any?) -> Any? {
    /**
     * Stores the channel in target and the remaining arguments in holder, extra and view, which is
     * the layout syncFlow casts back.
     */
    constructor(channel: Channel<Any?>, handle: l.b_2, firstState: z.x0_2, secondState: z.x0_2) :
        this(null, channel, handle, firstState, secondState, 1)

    /**
     * Variant 3 matches no explicit case, so it reaches syncList, which reads migrations from
     * extra and collects cleanups into view.
     */
    constructor(migrations: List<*>, cleanUps: ArrayList<*>) :
        this(null, null, null, migrations, cleanUps, 3)

    /**
     * Runs the body on the caller's thread without a dispatcher hop; the result is either the
     * body's value or COROUTINE_SUSPENDED, and p2 must be a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { invokeSuspend(p1) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    suspend fun invokeSuspend(input: Any?): Any? = when (variant) {
        0 -> syncView(input as CoroutineScope)
        1 -> syncFlow(input as CoroutineScope)
        2 -> syncTask(input as CoroutineScope)
        else -> syncList(input)
    }

    private suspend fun syncView(scope: CoroutineScope): Any {
        val observer = extra as LifecycleEventObserver
        val owner = holder as LifecycleOwner
        var scaleJob: Job? = null
        try {
            val consumer = (source as Ref.ObjectRef<*>).element as y1_2?
            scaleJob = if (consumer != null) {
                // Seed the current animation scale, then keep following it
                val scaleFlow = t2_2.a((view as View).context.applicationContext)
                // Pushing the current value first gives the consumer a scale before the launched
                // collector delivers any update.
                consumer.d.g((scaleFlow.value as Number).toFloat())
                scope.launch(block = e7.y_2(scaleFlow, consumer, null, 2) as suspend CoroutineScope.() -> Unit)
            } else {
                null
            }
            val recomposer = target as z.u1_2
            withContext(
                recomposer.a,
                z.r1_2(recomposer, z.t1_2(recomposer, null), z.w_2.m(coroutineContext), null)
                    as suspend CoroutineScope.() -> Any?
            )
        } finally {
            // The finally block also runs on cancellation, so the scale job and the lifecycle
            // observer never outlive this call.
            scaleJob?.cancel()
            owner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    private suspend fun syncFlow(scope: CoroutineScope): Any {
        val channel = target as Channel<Any?>

        for (item in channel) {
            // Skip ahead to the newest element if one is already waiting
            val latest = channel.tryReceive().getOrNull() ?: item
            // tryReceive takes at most one waiting element: with a, b and c queued, a is dropped,
            // b is launched, and c is launched on the next pass.
            scope.launch(
                block = flow.collect.FlowBuilderLambda(latest, holder as l.b_2, extra as z.x0_2, view as z.x0_2, null, 2)
                    as suspend CoroutineScope.() -> Unit
            )
        }
        return Unit
    }

    private suspend fun syncTask(scope: CoroutineScope): Any {
        val pointerScope = source as b1.y_2
        val pressScope = n.e_2(pointerScope)
        val gestureBody = n.p_2(
            scope,
            target as m.h_2,
            holder as (Any?) -> Any?,
            extra as (Any?) -> Any?,
            view as b1.b0_2,
            pressScope,
            null
        )
        val gesture = n.b_2(coroutineContext, gestureBody, null)
        val filter = pointerScope as b1.o0_2

        // Register a pointer handler on the filter and run the gesture inside it
        suspendCancellableCoroutine<Any?> { continuation ->
            val handler = b1.m0_2(filter, continuation)
            // Adding the handler and starting the gesture under the filter's lock means the
            // handler is already in the filter's set when the gesture body starts.
            synchronized(filter.y) {
                filter.x.b(handler)
                (gesture as suspend b1.m0_2.() -> Any?)
                    .createCoroutine(handler, handler as Continuation<Any?>)
                    .resume(Unit)
            }
            continuation.invokeOnCancellation(b1.b0_2(1, handler) as (Throwable?) -> Unit)
        }
        return Unit
    }

    private suspend fun syncList(input: Any?): Any? {
        val items = extra as List<*>
        val output = view as ArrayList<Any?>

        var data = input
        // A migration whose check on the current data is false is skipped, so it neither adds a
        // cleanup nor changes the data; with three migrations where only the second fails, output
        // gets two entries and the data passes through the first and third.
        for (item in items) {
            val migration = item as w2.c_2
            if (migration.a(data) as Boolean) {
                output.add(u2.e_2(migration, null, 0))
                val sharedPrefs = migration.e.value as SharedPreferences
                data = migration.b.c(w2.e_2(sharedPrefs, migration.f), data)
            }
        }

        // With an empty migration list, the input comes back unchanged.
        return data
    }
}
