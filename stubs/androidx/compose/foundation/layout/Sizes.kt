// Stand-in (plain): Compose foundation's size and padding modifiers under R8 names.
package androidx.compose.foundation.layout

/**
 * Passes each size or padding to then by name, and c ignores its defaults mask.
 */
object b_2 {
    @JvmField val b = l0.j_2.a.then("fillMaxSize", 1f)
    @JvmStatic fun a(height: Float) = l0.j_2.a.then("height", height)
    @JvmStatic fun c(modifier: l0.m_2, horizontal: Float, vertical: Float, defaults: Int) =
        modifier.then("padding", horizontal to vertical)
    @JvmStatic fun d(modifier: l0.m_2, size: Float) = modifier.then("size", size to size)
    @JvmStatic fun e(modifier: l0.m_2, width: Float, height: Float) = modifier.then("size", width to height)
    @JvmStatic fun f(width: Float) = l0.j_2.a.then("width", width)
}
