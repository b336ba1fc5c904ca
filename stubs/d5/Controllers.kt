// Stand-in: androidx.core's WindowInsetsControllerCompat.Impl under R8 names.
package d5

/**
 * Abstract only: two setters taking a light flag and two Boolean getters.
 */
abstract class b_2 {
    abstract fun B(light: Boolean)
    abstract fun C(light: Boolean)
    abstract fun x(): Boolean
    abstract fun y(): Boolean
}
