// Stands for androidx.compose.ui.text.internal.InlineClassHelperKt.
package androidx.compose.ui.text.internal;

public final class InlineClassHelperKt {
    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
