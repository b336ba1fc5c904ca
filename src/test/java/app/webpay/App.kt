/*
 * Test helpers that launch MainActivity through Robolectric, advance the main looper and reach the
 * composition host, its content and the WebView.
 */
package app.webpay

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import com.ark.shree777starline_new_app.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers: start the app as a launcher would, and read what it shows. */
fun launchApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * idleFor advances the looper's clock by millis and runs what falls due, so delays finish without
 * real waiting.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * 100 ms past the loading timer, so it has fired and the web screen is showing.
 */
fun passLoading() = idle(LoadingTimer.LOADING_TIME_MILLIS + 100)

/**
 * The FrameLayout that MainActivity sets as its content view.
 */
val MainActivity.host get() = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

/**
 * The host's tag must be the object MainActivity set the content on, or the cast fails.
 */
val MainActivity.screen get() = (host.tag as z.p_2).content

/**
 * The WebView must be the host's first child.
 */
val MainActivity.webView get() = host.getChildAt(0) as WebView
