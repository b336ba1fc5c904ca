// Stand-in (plain): Compose text's FontWeight and FontFamily under R8 names.
package u1

class k_2(@JvmField val a: Int) {
    companion object { @JvmField val h = k_2(700) }
}

class q_2(@JvmField val a: String) {
    companion object { @JvmField val b = q_2("sans-serif") }
}
