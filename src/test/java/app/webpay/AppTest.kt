/*
 * End-to-end tests under Robolectric that drive MainActivity through loading, the fade-in, the web
 * screen and the UPI payment round trip. They also cover back handling and system bar styling.
 * Each test gets a freshly launched activity and reads the screen through the helpers.
 */
package app.webpay

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import com.ark.shree777starline_new_app.MainActivity
import com.sapp.shree777.R
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Launched again for every test, so one test's state cannot reach another.
     */
    private val activity = launchApp()
    /**
     * Looks up the bridge under the same name WebScreen registers it with.
     */
    private val bridge get() = shadowOf(activity.webView).getJavascriptInterface(WebScreen.BRIDGE_NAME) as UpiJsInterface
    /**
     * Reads the value stored under "alpha", the one WebScreen.alpha writes.
     */
    private fun alpha(activity: MainActivity) = activity.screen.firstNotNullOf { (it as? l0.m_2)?.get("alpha") } as Float

    @Test
    fun startShowsTheLoadingScreenInThePostSplashTheme() {
        assertEquals("Theme.App", activity.resources.getResourceEntryName(activity.themeResId))
        val title = activity.screen.filterIsInstance<r1.g>().single()
        assertEquals("ACMEGAMES", title.a)
        // The accent colour must sit on the title's style span covering characters 4 to 9.
        assertEquals(LoadingScreen.ACCENT_COLOR, title.b.single { it.second == 4 && it.third == 9 }.first.a)
        assertTrue(activity.screen.any { it is android.graphics.Bitmap } && activity.screen.any { it is w.r_2 })
        assertTrue("Loading..." in activity.screen)
    }

    @Test
    fun loadingScreenFadesIn() {
        // With the choreographer paused, frames advance only as idle moves the clock, so the loop
        // sees alpha rise step by step.
        ShadowChoreographer.setPaused(true)
        val activity = launchApp()
        var frames = 0
        while (alpha(activity) == 0f && frames++ < 50) idle(20)
        // Within 50 steps of 20 ms alpha must have left 0 without yet reaching 1, and 600 ms more
        // must bring it to 1.
        assertTrue(frames > 0 && alpha(activity) < 1f)
        idle(600)
        assertEquals(1f, alpha(activity))
    }

    @Test
    fun afterTheLoadingTimeTheWebScreenReplacesTheLoadingScreen() {
        passLoading()
        assertFalse("Loading..." in activity.screen || "ACMEGAMES" in activity.screen.map { it.toString() })
        // No child job of the composition scope may still be active once the timer has finished.
        assertTrue((activity.host.tag as z.p_2).scope.coroutineContext[Job]!!.children.none { it.isActive })
        assertEquals(activity.getString(R.string.web_url), shadowOf(activity.webView).lastLoadedUrl)
    }

    @Test
    fun webScreenRunsJavaScriptWithTheBridgeAndWaitsForPages() {
        passLoading()
        val webView = activity.webView
        assertTrue(webView.settings.javaScriptEnabled && bridge is UpiJsInterface)
        // Driving the client by hand flips the loading flag and with it the please-wait overlay.
        shadowOf(webView).webViewClient.onPageStarted(webView, "http://localhost:8080/", null)
        idle()
        assertTrue("Please wait..." in activity.screen)
        shadowOf(webView).webViewClient.onPageFinished(webView, "http://localhost:8080/")
        idle()
        assertFalse("Please wait..." in activity.screen)
    }

    @Test
    fun paymentLaunchesTheUpiChooserAndHandsTheAnswerToThePage() {
        passLoading()
        val upiApp = ComponentName("upi.app", "upi.app.Pay")
        shadowOf(activity.packageManager).addActivityIfNotPresent(upiApp)
        // Registers a fake app that handles upi: links for VIEW, so a chooser is started instead
        // of the no-app path.
        shadowOf(activity.packageManager).addIntentFilterForActivity(upiApp, IntentFilter(Intent.ACTION_VIEW).apply {
            addDataScheme("upi")
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        bridge.initiateUPIPayment("shop@upi", "Shop", "10.00", "Order 7", "R1")
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val uri = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!
        // The @ is encoded as %40 and the space as %20, and cu=INR is added by the bridge.
        assertEquals("upi://pay?pa=shop%40upi&pn=Shop&am=10.00&cu=INR&tn=Order%207&tr=R1", uri.toString())
        // The id comes first and the status is lower case, so field order and case do not matter.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("response", "txnId=T9&Status=success"))
        idle()
        assertTrue(shadowOf(activity.webView).lastEvaluatedJavascript.startsWith("window.onUPIPaymentResult(\"SUCCESS\","))
        assertTrue(shadowOf(activity.webView).lastEvaluatedJavascript.endsWith(",\"T9\")"))
    }

    @Test
    fun withoutUpiAppThePaymentFailsWithAToastAndNullFieldsAreRefused() {
        passLoading()
        bridge.initiateUPIPayment("shop@upi", "Shop", "10.00", "Order", "R1")
        idle()
        assertEquals("No UPI app found", ShadowToast.getTextOfLatestToast())
        // With no app, the page still gets a FAILURE result with an empty transaction id.
        assertTrue(shadowOf(activity.webView).lastEvaluatedJavascript.contains("(\"FAILURE\",\"No UPI app found\",\"\")"))
        // A null payee name is refused with a NullPointerException.
        assertThrows(NullPointerException::class.java) { bridge.initiateUPIPayment("shop@upi", null, "1", "n", "r") }
    }

    @Test
    fun backGoesBackInThePageThenCloses() {
        passLoading()
        // With history, back goes back in the page and keeps the activity; without it, back
        // finishes the activity.
        shadowOf(activity.webView).setCanGoBack(true)
        activity.onBackPressed()
        assertEquals(1, shadowOf(activity.webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        shadowOf(activity.webView).setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun systemBarsTakeTheColourAndDarkIcons() {
        val window = activity.window
        assertEquals(s0.v_2.o(s0.k_2.g), window.statusBarColor)
        assertEquals(s0.v_2.o(s0.k_2.g), window.navigationBarColor)
        val light = APPEARANCE_LIGHT_STATUS_BARS or APPEARANCE_LIGHT_NAVIGATION_BARS
        // Only the two light-icon bits are compared, so any other appearance flags do not matter.
        assertEquals(light, window.insetsController!!.systemBarsAppearance and light)
    }
}
