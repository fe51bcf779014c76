// Stands for androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList.
package androidx.compose.runtime.external.kotlinx.collections.immutable;

import java.util.List;

/**
 * Lacks the library's operations that return changed copies.
 */
public interface PersistentList<E> extends List<E> {
}
