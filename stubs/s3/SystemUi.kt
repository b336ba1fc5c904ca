// Stand-in: accompanist's SystemUiController and its scrim transform under R8 names.
package s3

import android.view.View
import android.view.Window

class a_2(view: View, @JvmField val a: Window?) {
    @JvmField val b: a6.d_2? = a?.let { a6.d_2(it) }
}

class b_2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val argb = s0.v_2.o((p1 as s0.k_2).a)
        fun dim(shift: Int) = ((argb shr shift and 0xFF) * 0.7f).toInt() shl shift
        // Scales each channel by 0.7 instead of compositing accompanist's scrim.
        return s0.k_2(s0.v_2.c((argb.toLong() and 0xFF000000L) or (dim(16) or dim(8) or dim(0)).toLong()))
    }
}

object c_2 { @JvmField val b = b_2() }
