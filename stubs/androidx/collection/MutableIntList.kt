// Stands for androidx.collection.MutableIntList: a growable list of ints.
package androidx.collection

class MutableIntList {
    private var content = IntArray(16)
    var size = 0
        private set

    /**
     * Unlike the library, reads past size but within capacity do not throw.
     */
    operator fun get(index: Int): Int = content[index]

    operator fun set(index: Int, element: Int) {
        content[index] = element
    }

    fun add(element: Int) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    fun last(): Int = content[size - 1]

    fun removeAt(index: Int): Int {
        val item = content[index]
        content.copyInto(content, index, index + 1, size)
        size--
        return item
    }
}
