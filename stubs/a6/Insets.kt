// Stand-in: androidx.core's WindowInsetsControllerCompat under its R8 name, built by TaggedDelegate's window kind.
package a6

import android.view.Window

/**
 * Exposes, as e, the delegate that TaggedDelegate builds for the window.
 */
class d_2(window: Window) : app.startup.TaggedDelegate(window) {
    @JvmField val e: Any? = delegate
}
