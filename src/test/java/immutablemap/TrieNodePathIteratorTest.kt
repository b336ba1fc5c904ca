/*
 * Builds a three-level TrieNode tree holding keys a to d. It checks that the keys iterator yields
 * each key once, depth first with a node's own entries before its subnodes, and then throws
 * NoSuchElementException.
 */
package immutablemap

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TrieNodePathIteratorTest {
    @Test
    fun yieldsEveryKeyOnceInOrderThenThrows() {
        val grandchild = TrieNode(1, arrayOf("c", 3))
        val child = TrieNode(1, arrayOf("b", 2, grandchild, TrieNode(1, arrayOf("d", 4))))
        val iterator = PersistentHashMapKeysIterator(TrieNode(1, arrayOf("a", 1, child)))
        assertEquals(listOf("a", "b", "c", "d"), iterator.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { iterator.next() }
    }
}
