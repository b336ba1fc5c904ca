// Stand-in: Kotlin stdlib's Function0/1/2/3/5 under R8 names.
package q6

fun interface a_2 { fun a(): Any? }
fun interface c_2 { fun f(p1: Any?): Any? }
fun interface e_2 { fun e(p1: Any?, p2: Any?): Any? }
fun interface f_2 { fun c(p1: Any?, p2: Any?, p3: Any?): Any? }
fun interface h_2 { fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? }
