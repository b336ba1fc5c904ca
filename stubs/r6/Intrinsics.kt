// Stand-in: Kotlin stdlib's Intrinsics, Lambda and Ref.ObjectRef under R8 names.
package r6

import kotlin.jvm.internal.Intrinsics

object g {
    @JvmStatic fun a(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
    @JvmStatic fun b(value: Any?) = Intrinsics.checkNotNull(value)
    @JvmStatic fun d(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun e(value: Any?, parameter: String) = Intrinsics.checkNotNullParameter(value, parameter)
}

typealias h_2 = kotlin.jvm.internal.Lambda<*>

class p_2 { @JvmField var d: Any? = null }
