// Stand-in (plain): Compose foundation's Canvas under its R8 name; it draws the block on a bitmap it records.
package t6

import android.graphics.Bitmap
import android.graphics.Canvas

object a_2 {
    @JvmStatic fun d(modifier: l0.m_2, drawBlock: (Any?) -> Any?, composer: z.p_2, changed: Int) {
        val density = composer.view.resources.displayMetrics.density
        val size = modifier["size"] as Pair<*, *>
        val bitmap = Bitmap.createBitmap(
            ((size.first as Float) * density).toInt(), ((size.second as Float) * density).toInt(), Bitmap.Config.ARGB_8888,
        )
        // Hands the block an Android Canvas, not Compose's DrawScope.
        drawBlock(Canvas(bitmap))
        composer.content.add(bitmap)
    }
}
