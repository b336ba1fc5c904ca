// Stand-in: the stdlib's collection helpers under R8 names.
package e6

object o_2 { @JvmStatic fun U(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10 }

object l_2 {
    @JvmStatic fun U(source: LongArray, destination: LongArray, offset: Int, start: Int, end: Int) {
        source.copyInto(destination, offset, start, end)
    }
}
