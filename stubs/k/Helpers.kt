// Stand-in: androidx.collection's ContainerHelpers and argument checks under R8 names.
package k

/**
 * b is a plain binary search over the first size keys, so a miss returns minus the insertion
 * point, minus one.
 */
object a_2 {
    @JvmStatic fun d(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun b(keys: LongArray, size: Int, key: Long): Int = keys.binarySearch(key, 0, size)
}
