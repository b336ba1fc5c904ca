/*
 * Runs two long-lived coroutines until they are cancelled. One follows the animator duration scale
 * and keeps a lifecycle observer, and one turns a down and up into press and tap callbacks. Each
 * test checks the effect while running and that cancelling removes what was registered.
 */
package app.prefs

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrefsSyncVariantsTest {
    @Test
    fun windowRecomposerFollowsTheScaleAndCleansUpWhenCancelled(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Half speed before launch, so the first value read must be 0.5.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0.5f)
        val consumer = y1_2()
        val observer = LifecycleEventObserver { _, _ -> }
        val observers = arrayListOf<LifecycleObserver>(observer)
        // A lifecycle stuck at RESUMED that records observers in a plain list, so registration and
        // removal can be seen directly.
        val owner = object : LifecycleOwner {
            override val lifecycle = object : Lifecycle() {
                override val currentState get() = State.RESUMED
                override fun addObserver(observer: LifecycleObserver) { observers += observer }
                override fun removeObserver(observer: LifecycleObserver) { observers -= observer }
            }
        }
        val job = launch {
            PrefsSyncCoroutine(kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = consumer }, z.u1_2(runtime.FrameClock()), owner, observer, View(app), 0)
                .invokeSuspend(this)
        }
        // Lets the launched coroutine run to its first suspension, by which point the first scale
        // has been read.
        yield()
        assertEquals(0.5f, consumer.d.value)
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 2f)
        // Running the main looper delivers the settings change; the yield then lets the coroutine
        // record 2.
        shadowOf(Looper.getMainLooper()).idle()
        yield()
        assertEquals(2f, consumer.d.value)
        // While running, the observer list still holds only the first observer.
        assertEquals(listOf(observer), observers)
        job.cancelAndJoin()
        // Cancellation must remove the observer from the lifecycle.
        assertEquals(emptyList<Any>(), observers)
    }

    @Test
    fun tapGestureRunsInAHandlerRegisteredUntilCancelled(): Unit = runBlocking {
        val filter = b1.o0_2()
        val events = ArrayList<Any?>()
        val job = launch {
            PrefsSyncCoroutine(filter, m.h_2 { _, down -> events.add("press $down") }, { it: Any? -> it }, { it: Any? -> it },
                b1.b0_2(0, { it: Any? -> events.add("tap $it") }), 2).invokeSuspend(this)
        }
        yield()
        // A down then an up give one press with the down and one tap with the up, in that order.
        filter.dispatch("down")
        filter.dispatch("up")
        assertEquals(listOf("press down", "tap up"), events)
        // One handler stays in the filter while the coroutine runs, and none after it is
        // cancelled.
        assertEquals(1, filter.x.size)
        job.cancelAndJoin()
        assertEquals(0, filter.x.size)
    }
}
