// Stand-in (plain): Compose runtime's ComposableLambda under R8 names.
package h0

class e_2(private val block: q6.e_2) : q6.e_2 {
    override fun e(p1: Any?, p2: Any?): Any? = block.e(p1, p2)
}

object f_2 {
    @JvmStatic fun d(key: Int, block: q6.e_2, composer: z.p_2) = e_2(block)
}
