/*
 * Walks the entries of a hash trie depth-first, keeping one cursor per depth in nodes, with
 * currentIndex pointing at the cursor that holds the next entry. advance moves to the next data
 * slot, descending through child pointers with advanceToLeaf and climbing back when a level runs
 * out; hasMore turns false once the root is exhausted.
 */
package immutablemap

/** Iterates a trie by keeping one node iterator per level in [nodes]. */
abstract class TrieNodePathIterator(node: TrieNode, val nodes: Array<TrieNodeBaseIterator>) : Iterator<Any?> {

    var currentIndex = 0
    var hasMore = true

    init {
        // Each data entry takes two buffer slots, so three set bits in dataMap give a data size of
        // 6; the slots after that hold child nodes.
        nodes[0].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0)
        currentIndex = 0
        advance()
    }

    fun advance() {
        val nodeIndex = currentIndex
        val nodeCursor = nodes[nodeIndex]
        if (nodeCursor.index < nodeCursor.dataSize) return

        for (i in nodeIndex downTo 0) {
            var nextIndex = advanceToLeaf(i)

            if (nextIndex == -1 && nodes[i].index < nodes[i].buffer.size) {
                nodes[i].index += 1
                nextIndex = advanceToLeaf(i)
            }
            if (nextIndex != -1) {
                currentIndex = nextIndex
                return
            }
            // An exhausted level moves its parent past the child slot and is cleared before the
            // search climbs.
            if (i > 0) nodes[i - 1].index += 1
            nodes[i].reset(TrieNode.EMPTY.buffer, 0, 0)
        }

        hasMore = false
    }

    fun advanceToLeaf(i: Int): Int {
        val nodeCursor = nodes[i]
        val index = nodeCursor.index
        if (index < nodeCursor.dataSize) return i

        if (index < nodeCursor.buffer.size) {
            val nodeAtIndex = nodeCursor.buffer[index] as TrieNode
            if (i == 6) {
                // Below level 6 the whole buffer of the child node is data.
                val buffer = nodes[i + 1]
                val childBuffer = nodeAtIndex.buffer
                buffer.reset(childBuffer, childBuffer.size, 0)
            } else {
                nodes[i + 1].reset(nodeAtIndex.buffer, Integer.bitCount(nodeAtIndex.dataMap) * 2, 0)
            }
            return advanceToLeaf(i + 1)
        }
        return -1
    }

    final override fun hasNext(): Boolean = hasMore

    override fun next(): Any? {
        if (!hasMore) throw NoSuchElementException()
        val result = nodes[currentIndex].next()
        advance()
        return result
    }
}
