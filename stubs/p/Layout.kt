// Stand-in (plain): Compose foundation's Box, Column and Row measure policies and arrangements under R8 names.
package p

open class b_2
open class c_2
class p_2(@JvmField val a: b_2)
class c0_2(@JvmField val a: l0.d_2)

object e_2 {
    @JvmField val a = c_2()
    @JvmField val b = b_2()
    @JvmField val c = b_2()
}

object a0_2 { @JvmField val a = c0_2(l0.b_2.m) }

/**
 * propagateMinConstraints is dropped, though Compose's Box policy applies it.
 */
object i_2 { @JvmStatic fun e(alignment: l0.d_2, propagateMinConstraints: Boolean) = f1.b0_2(alignment) }

object n_2 { @JvmStatic fun a(arrangement: b_2, composer: z.p_2, changed: Int) = p_2(arrangement) }
