/*
 * Holds the node and cursor types of a persistent hash map trie, whose iterators walk keys node by
 * node. A node pairs a bitmap with a buffer of key and value slots. A per-node cursor is reset
 * onto a buffer and moved by next, and the keys cursor returns only the key slot of each pair. A
 * path of eight such cursors walks a whole trie.
 */
package immutablemap

/** A trie node: two buffer slots for each entry that [dataMap] marks, then the child nodes. */
class TrieNode(@JvmField val dataMap: Int, @JvmField val buffer: Array<Any?>) {
    companion object {
        /**
         * One shared empty node with a zero bitmap and empty buffer, also the buffer cursors hold
         * before reset.
         */
        @JvmField val EMPTY = TrieNode(0, emptyArray())
    }
}

/** A cursor over one node's buffer, stepping entry by entry through its data slots. */
abstract class TrieNodeBaseIterator {
    var buffer: Array<Any?> = TrieNode.EMPTY.buffer
    var dataSize = 0
    var index = 0

    /**
     * Points the cursor at another node's buffer, so one set of cursors can be reused as a walk
     * moves between nodes.
     */
    fun reset(buffer: Array<Any?>, dataSize: Int, index: Int) {
        this.buffer = buffer
        this.dataSize = dataSize
        this.index = index
    }

    abstract fun next(): Any?
}

class TrieNodeKeysIterator : TrieNodeBaseIterator() {
    override fun next(): Any? {
        // Keys sit at even slots with their values right after, so stepping by 2 goes from key 0
        // to key 2 past value 1. next does not check index against dataSize, so callers must stop
        // there.
        val key = buffer[index]
        index += 2
        return key
    }
}

/** Iterates the keys of a whole trie, up to eight levels deep. */
class PersistentHashMapKeysIterator(node: TrieNode) :
    TrieNodePathIterator(node, Array(8) { TrieNodeKeysIterator() })
