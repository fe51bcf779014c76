// Stands for androidx.collection.LruCache: a map holding at most maxSize entries.
package androidx.collection

class LruCache<K : Any, V : Any>(private val maxSize: Int) {
    private val map = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>) = size > maxSize
    }

    fun get(key: K): V? = map[key]

    fun put(key: K, value: V): V? = map.put(key, value)
}
