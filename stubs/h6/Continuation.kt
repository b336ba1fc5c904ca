// Stand-in: kotlin.coroutines.Continuation under its R8 name.
package h6

typealias d_2 = kotlin.coroutines.Continuation<Any?>
