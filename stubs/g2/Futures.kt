// Stand-in: androidx.concurrent's AbstractResolvableFuture, its Failure and atomic helper under R8 names.
package g2

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

/**
 * get waits for c's countDown and wraps a c_2 failure in ExecutionException. The stub has no
 * listeners, no timeout and no cancel, unlike the library.
 */
class c_2(@JvmField val a: Throwable)

abstract class h_2 {
    @Volatile @JvmField var value: Any? = null
    private val done = CountDownLatch(1)

    fun get(): Any? {
        done.await()
        val result = value
        if (result is c_2) throw ExecutionException(result.a)
        return result
    }

    class Helper {
        fun p(future: h_2, expected: Any?, update: Any?): Boolean = synchronized(future) {
            if (future.value !== expected) return false
            future.value = update
            true
        }
    }

    companion object {
        @JvmField val i = Helper()
        @JvmStatic fun c(future: h_2) = future.done.countDown()
    }
}
