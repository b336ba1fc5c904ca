// Stand-in: Compose graphics' Color, its ARGB packing and the API 29 window step under R8 names.
package s0

import android.view.Window

class k_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b = v_2.c(0xFF000000L)
        @JvmField val c = v_2.c(0xFF888888L)
        @JvmField val d = v_2.c(0xFFFFFFFFL)
        @JvmField val g = v_2.c(0xFFFFFFFFL)
    }
}

object v_2 {
    @JvmStatic fun c(argb: Long): Long = argb shl 32
    @JvmStatic fun o(color: Long): Int = (color ushr 32).toInt()
}

object c0_2 { @JvmStatic fun q(window: Window) { window.isNavigationBarContrastEnforced = true } }
