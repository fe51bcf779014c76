// Stands for androidx.compose.runtime.SnapshotStateKt: mutableStateOf, the `by` delegate operators and collectAsState.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("UNCHECKED_CAST")
// Returns the MutableState it makes (narrower than the declared State, as the callers keep it).
fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): MutableState<T> {
    val c = composer as ComposerImpl
    val state = c.cache(false) { mutableStateOf(flow.value) } as MutableState<T>
    LaunchedEffect(flow, { flow.collect { state.value = it } }, composer)
    return state
}
