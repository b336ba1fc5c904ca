// Stand-in (plain): Compose UI's node factory and setters, LayoutNode and DepthSortedSet under R8 names.
package h1

/**
 * Only g.c records its value into the composer's content; d, e and f do nothing.
 */
class a0_2

class f_2(private val recordsValue: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (recordsValue) (p1 as z.p_2).content.add(p2)
        return Unit
    }
}

object g {
    @JvmField val b = a0_2()
    @JvmField val c = f_2(true)
    @JvmField val d = f_2(false)
    @JvmField val e = f_2(false)
    @JvmField val f = f_2(false)
}

object h_2 { @JvmField val b = g }

open class h0_2(@JvmField val depth: Int, @JvmField var attached: Boolean) {
    fun F() = attached
}

object l_2 {
    @JvmField val a = Comparator<h0_2> { first, second ->
        val byDepth = first.depth.compareTo(second.depth)
        if (byDepth != 0) byDepth else System.identityHashCode(first).compareTo(System.identityHashCode(second))
    }
}

class x1_2(comparator: Comparator<h0_2>) : java.util.TreeSet<h0_2>(comparator)
