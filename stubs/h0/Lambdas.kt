// Stand-in (plain): Compose runtime's ComposableLambda under R8 names.
package h0

/**
 * Wraps block, and d ignores key and composer.
 */
class e_2(private val block: (Any?, Any?) -> Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = block(p1, p2)
}

object f_2 {
    @JvmStatic fun d(key: Int, block: (Any?, Any?) -> Any?, composer: z.p_2) = e_2(block)
}
