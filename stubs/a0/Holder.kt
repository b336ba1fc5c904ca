// Stand-in: Compose's two-field holder (TwoWayConverter and PointerInputEvent) under its R8 name.
package a0

/**
 * Holds two untyped values, d and e, with no behaviour.
 */
class l0_2(@JvmField val d: Any?, @JvmField val e: Any?)
