// Stand-in: androidx.core's WindowInsetsControllerCompat implementations for API bands, under R8 names.
@file:Suppress("DEPRECATION")

package q2

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

open class q0_2(private val window: Window) : d5.b_2() {
    private fun set(flag: Int, on: Boolean) =
        window.insetsController!!.setSystemBarsAppearance(if (on) flag else 0, flag)

    private fun get(flag: Int) = window.insetsController!!.systemBarsAppearance and flag != 0

    override fun B(light: Boolean) = set(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light)
    override fun C(light: Boolean) = set(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light)
    override fun x() = get(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
    override fun y() = get(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
}

class r0_2(window: Window) : q0_2(window)

class o0_2(private val window: Window) : d5.b_2() {
    /**
     * Only flips the flag here; androidx.core, when it turns light bars on, also clears the
     * translucent bar flag and sets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
     */
    private fun set(flag: Int, on: Boolean) {
        val decor = window.decorView
        decor.systemUiVisibility = if (on) decor.systemUiVisibility or flag else decor.systemUiVisibility and flag.inv()
    }

    private fun get(flag: Int) = window.decorView.systemUiVisibility and flag != 0

    override fun B(light: Boolean) = set(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light)
    override fun C(light: Boolean) = set(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light)
    override fun x() = get(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
    override fun y() = get(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
}
