// Stands for androidx.compose.foundation.ScrollState.
package androidx.compose.foundation;

public final class ScrollState {
}
