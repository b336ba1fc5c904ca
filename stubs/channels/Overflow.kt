// Stand-in: kotlinx.coroutines' BufferOverflow under a readable name.
package channels

typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
