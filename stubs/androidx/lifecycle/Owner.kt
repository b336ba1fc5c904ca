// Stand-in: androidx.lifecycle's LifecycleOwner and its Lifecycle (one object here) under an R8 name.
package androidx.lifecycle

open class t_2 {
    @JvmField val observers = ArrayList<Any?>()

    fun f() = this

    fun f(observer: Any?) { observers.remove(observer) }
}
