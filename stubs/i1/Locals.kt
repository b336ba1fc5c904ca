// Stand-in (plain): Compose UI's LocalConfiguration and LocalView under R8 names.
package i1

/**
 * Both locals are built with null.
 */
object t0_2 {
    @JvmField val a = z.m2_2(null)
    @JvmField val e = z.m2_2(null)
}
