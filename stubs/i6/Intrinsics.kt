// Stand-in: kotlin.coroutines.intrinsics under its R8 name.
package i6

object a_2 { val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
