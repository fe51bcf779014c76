// Stands for androidx.compose.foundation.gestures.ScrollScope (as a type only).
package androidx.compose.foundation.gestures;

public interface ScrollScope {
}
