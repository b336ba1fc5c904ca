// Stand-in: the stdlib's IntProgressionIterator under its R8 name.
package w6

class c_2(first: Int, private val last: Int) : IntIterator() {
    private var next = first
    @JvmField var f = first <= last

    override fun hasNext() = f

    override fun nextInt(): Int {
        if (!f) throw NoSuchElementException()
        val value = next
        if (value == last) f = false else next++
        return value
    }
}
