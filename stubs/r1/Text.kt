// Stand-in (plain): Compose text's AnnotatedString, its Builder and SpanStyle under R8 names.
package r1

class e0_2(
    @JvmField val a: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: Any?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
)

class g(@JvmField val a: String, @JvmField val b: List<Triple<e0_2, Int, Int>>) {
    override fun toString() = a
}

class d_2 {
    @JvmField val d = StringBuilder()
    private val ranges = ArrayList<Triple<e0_2, Int, Int>>()
    private val open = ArrayList<Pair<e0_2, Int>>()

    fun c(style: e0_2): Int {
        open.add(style to d.length)
        return open.size - 1
    }

    fun b(index: Int) {
        while (open.size > index) {
            val (style, start) = open.removeAt(open.size - 1)
            ranges.add(Triple(style, start, d.length))
        }
    }

    /**
     * Styles still open are left out here; Compose's toAnnotatedString ends them at the text's
     * length.
     */
    fun d() = g(d.toString(), ranges.toList())
}
