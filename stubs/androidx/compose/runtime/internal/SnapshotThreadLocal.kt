// Stands for the thread helpers of androidx.compose.runtime.internal (MainThreadId, currentThreadId, ThreadMap).
package androidx.compose.runtime.internal

const val MainThreadId: Long = -1

fun currentThreadId(): Long = Thread.currentThread().id

class ThreadMap(private val keys: LongArray, @JvmField val values: Array<Any?>) {
    fun find(key: Long): Int = keys.indexOf(key)

    fun newWith(key: Long, value: Any?): ThreadMap = ThreadMap(keys + key, values + value)
}

val emptyThreadMap = ThreadMap(LongArray(0), emptyArray())
