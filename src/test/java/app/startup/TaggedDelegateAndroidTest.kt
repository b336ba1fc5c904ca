/*
 * Checks three TaggedDelegate variants against Android classes under Robolectric: pointer changes
 * carrying state between calls, an accessibility node provider forwarding to overridable methods,
 * and autofill visibility notices.
 */
package app.startup

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.view.autofill.AutofillManager
import app.prefs.x_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Filled by the shadow below, so the test can see the arguments the platform call received.
 */
private var told: List<Any>? = null

/**
 * Replaces the platform method so the call is recorded instead of reaching an autofill service.
 */
@Implements(AutofillManager::class)
class ToldAutofill {
    @Implementation
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) { told = listOf(view, virtualId, isVisible) }
}

@RunWith(RobolectricTestRunner::class)
class TaggedDelegateAndroidTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun pointerChangesCarryTheLastCallsState() {
        // One producer serves all three calls, so state left by one call shows up in the next.
        val producer = TaggedDelegate(2); val at = x_2(View(context))
        fun change(time: Long, down: Boolean) = (producer.computeLayout(a0.l0_2(null,
            listOf(b1.v_2(7, time, 30, 40, down, 1f, 1, emptyList<Any>(), 0, 0))), at).a.f[0] as b1.t_2)
            .run { listOf(f, g, h) }
        // The three calls give f 10, 10, 30, g 40, 30, 40 and h false, true, false; each h matches
        // the previous call's down flag, starting from false.
        assertEquals(listOf(10L, 40L, false), change(10, true))
        assertEquals(listOf(10L, 30L, true), change(20, false))
        assertEquals(listOf(30L, 40L, false), change(30, true))
    }

    @Test
    fun platformProviderForwardsToTheCompatMethods() {
        val info = AccessibilityNodeInfo()
        val provider = object : TaggedDelegate(28) {
            override fun createAdapter(id: Int) = r2.e_2(info)
            override fun handleCommand(id: Int, action: Int, arguments: Bundle?) = action == 16
        }.delegate as AccessibilityNodeProvider
        assertSame(info, provider.createAccessibilityNodeInfo(1))
        // Only action 16 is accepted by the override, so performAction returns true here.
        assertTrue(provider.performAction(1, 16, null))
        // Nothing overrides focus, so findFocus returns null.
        assertNull(provider.findFocus(1))
    }

    @Test
    @Config(shadows = [ToldAutofill::class])
    fun autofillIsToldOfVisibility() {
        val view = View(context)
        // The call must reach the manager with the view, virtual id 3 and visibility true
        // unchanged.
        TaggedDelegate(0, context.getSystemService(AutofillManager::class.java)).notifyVisibility(view, 3, true)
        assertEquals(listOf(view, 3, true), told)
    }
}
