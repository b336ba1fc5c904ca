/*
 * Launches the app under Robolectric and prints the theme after the splash screen, the screen
 * before and after loading, the status bar colour, and the WebView's last loaded address and the
 * object registered under the bridge name.
 */
package app.webpay

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The README's start command: launches the app under Robolectric and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launchApp()
        println("theme after splash: " + activity.resources.getResourceName(activity.themeResId))
        println("screen while loading: " + activity.screen)
        // Must run between the two screen prints so that the second print shows the state after
        // loading.
        passLoading()
        println("screen after loading: " + activity.screen)
        println("status bar colour: " + Integer.toHexString(activity.window.statusBarColor))
        println("web address: " + shadowOf(activity.webView).lastLoadedUrl)
        println("bridge: " + WebScreen.BRIDGE_NAME + " -> " + shadowOf(activity.webView).getJavascriptInterface(WebScreen.BRIDGE_NAME))
    }
}
