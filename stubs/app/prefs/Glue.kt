// Stand-in: Compose's window glue (animation-scale setting, duration scale, position calculator) under R8 names.
package app.prefs

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads the animator duration scale into a StateFlow that a content observer keeps current. Each
 * call makes a new flow and observer, unlike Compose, which shares one per context.
 */
object t2_2 {
    @JvmStatic fun a(context: Context): StateFlow<Float> {
        val resolver = context.contentResolver
        fun read() = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        val scale = MutableStateFlow(read())
        resolver.registerContentObserver(
            Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false,
            object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) { scale.value = read() }
            },
        )
        return scale
    }
}

class y1_2 : AbstractCoroutineContextElement(y1_2) {
    companion object Key : CoroutineContext.Key<y1_2>

    @JvmField val d = Scale()

    class Scale : runtime.MutableState(1f) {
        fun g(value: Float) { this.value = value }
    }
}

open class x_2(private val view: View) {
    fun D(position: Long): Long {
        val origin = IntArray(2).also(view::getLocationOnScreen)
        val x = Float.fromBits((position ushr 32).toInt()) - origin[0]
        val y = Float.fromBits(position.toInt()) - origin[1]
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
