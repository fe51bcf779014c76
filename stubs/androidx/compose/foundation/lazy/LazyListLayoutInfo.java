// Stands for androidx.compose.foundation.lazy.LazyListLayoutInfo (as a type only).
package androidx.compose.foundation.lazy;

public interface LazyListLayoutInfo {
}
