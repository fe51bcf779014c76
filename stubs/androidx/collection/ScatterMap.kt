// Stands for androidx.collection's ScatterMap.kt: MutableScatterMap (a hash map) and its EmptyGroup constant.
package androidx.collection

@JvmField
val EmptyGroup = longArrayOf(-0x7f7f7f7f7f7f7f01)

class MutableScatterMap<K, V> {
    private val map = HashMap<K, V>()

    operator fun get(key: K): V? = map[key]

    operator fun set(key: K, value: V) {
        map[key] = value
    }
}
