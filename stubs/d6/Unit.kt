// Stand-in: kotlin.Unit under its R8 name.
package d6

class m_2 private constructor() {
    override fun toString() = "kotlin.Unit"
    companion object { @JvmField val a = m_2() }
}
