// Stand-in (plain): Compose UI's Modifier and Alignment under R8 names; a modifier is a list of named elements.
package l0

open class m_2(@JvmField val elements: List<Pair<String, Any?>>) {
    fun then(name: String, value: Any?) = m_2(elements + (name to value))
    /**
     * Returns the value of the last element with that name, a lookup by name that Compose's
     * Modifier does not have.
     */
    operator fun get(name: String): Any? = elements.lastOrNull { it.first == name }?.second
    override fun toString() = elements.joinToString(", ", "Modifier(", ")") { "${it.first}=${it.second}" }
}

class j_2 : m_2(emptyList()) {
    companion object { @JvmField val a = j_2() }
}

class d_2(@JvmField val a: Float)

object b_2 {
    @JvmField val h = d_2(0f)
    @JvmField val m = d_2(-1f)
    @JvmField val n = d_2(0f)
}
