// Stand-in: androidx.core's WindowInsetsControllerCompat.Impl and the stdlib's `until` under R8 names.
package d5

abstract class b_2 {
    abstract fun B(light: Boolean)
    abstract fun C(light: Boolean)
    abstract fun x(): Boolean
    abstract fun y(): Boolean

    companion object {
        @JvmStatic fun K(from: Int, until: Int): Iterable<Int> = Iterable { w6.c_2(from, until - 1) }
    }
}
