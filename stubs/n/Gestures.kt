// Stand-in: Compose foundation's tap-gesture detector, press scope and gesture loop under R8 names.
package n

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class e_2(@JvmField val a: b1.y_2)

class p_2(
    private val scope: CoroutineScope, private val onPress: m.h_2, private val onDoubleTap: ((Any?) -> Any?)?,
    private val onLongPress: ((Any?) -> Any?)?, private val onTap: b1.b0_2?, private val pressScope: e_2, completion: Any?,
) : suspend (b1.m0_2) -> Any? {
    /**
     * Double taps and long presses are not handled, though Compose's tap detector handles both,
     * and onTap fires on whatever event comes next.
     */
    override suspend fun invoke(handler: b1.m0_2): Any? {
        val down = handler.awaitPointerEvent()
        onPress.a(pressScope, down)
        val up = handler.awaitPointerEvent()
        onTap?.invoke(up)
        return Unit
    }
}

class b_2(private val context: CoroutineContext, private val gesture: suspend (b1.m0_2) -> Any?, completion: Any?) :
    suspend (b1.m0_2) -> Any? {
    override suspend fun invoke(handler: b1.m0_2): Any? {
        while (context.isActive) gesture(handler)
        return Unit
    }
}
