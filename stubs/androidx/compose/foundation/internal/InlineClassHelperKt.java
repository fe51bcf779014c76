// Stands for androidx.compose.foundation.internal.InlineClassHelperKt.
package androidx.compose.foundation.internal;

public final class InlineClassHelperKt {
    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
