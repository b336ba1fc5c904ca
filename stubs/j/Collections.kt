// Stand-in: androidx.collection's MutableLongList and LongSparseArray under R8 names.
package j

/**
 * n_2.b keeps keys sorted. It replaces a matching key, reuses a deleted slot, compacts when the
 * array is full and garbage is flagged, and otherwise grows to 2n+1 slots, where the library sizes
 * with idealLongArraySize.
 */
class v_2(capacity: Int) {
    @JvmField var a = LongArray(capacity)
    @JvmField var b = 0
}

object o_2 { @JvmField val a = Any() }

class n_2(capacity: Int) {
    @JvmField var e = LongArray(capacity)
    @JvmField var f = arrayOfNulls<Any?>(capacity)
    @JvmField var g_2 = 0
    @JvmField var d = false

    private fun gc() {
        var kept = 0
        for (i in 0 until g_2) if (f[i] !== o_2.a) { e[kept] = e[i]; f[kept] = f[i]; kept++ }
        for (i in kept until g_2) f[i] = null
        g_2 = kept
        d = false
    }

    fun b(key: Long, value: Any?) {
        var index = k.a_2.b(e, g_2, key)
        if (index >= 0) { f[index] = value; return }
        index = index.inv()
        if (index < g_2 && f[index] === o_2.a) { e[index] = key; f[index] = value; return }
        if (d && g_2 >= e.size) { gc(); index = k.a_2.b(e, g_2, key).inv() }
        if (g_2 >= e.size) { e = e.copyOf(g_2 * 2 + 1); f = f.copyOf(g_2 * 2 + 1) }
        e.copyInto(e, index + 1, index, g_2)
        f.copyInto(f, index + 1, index, g_2)
        e[index] = key
        f[index] = value
        g_2++
    }
}
