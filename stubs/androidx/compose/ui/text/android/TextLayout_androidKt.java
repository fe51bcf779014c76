// Stands for androidx.compose.ui.text.android.TextLayout_androidKt (the shared canvas wrapper per thread).
package androidx.compose.ui.text.android;

public final class TextLayout_androidKt {
    private static final ThreadLocal<Object> SharedTextAndroidCanvas = new ThreadLocal<>();

    public static ThreadLocal<Object> getSharedTextAndroidCanvas() {
        return SharedTextAndroidCanvas;
    }
}
