// Stand-in (plain): Compose UI's MeasurePolicy under its R8 name.
package f1

/**
 * Only holds a, with no measure method, unlike MeasurePolicy.
 */
class b0_2(@JvmField val a: Any?)
