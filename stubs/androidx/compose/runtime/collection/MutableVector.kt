// Stands for androidx.compose.runtime.collection.MutableVector and mutableVectorOf.
package androidx.compose.runtime.collection

/**
 * An ArrayList with three operations, unlike the library's array-backed vector.
 */
class MutableVector<T> {
    @PublishedApi
    internal val list = ArrayList<T>()

    fun add(element: T): Boolean = list.add(element)

    fun remove(element: T): Boolean = list.remove(element)

    inline fun forEach(block: (T) -> Unit) {
        for (element in list) block(element)
    }
}

fun <T> mutableVectorOf(): MutableVector<T> = MutableVector()
