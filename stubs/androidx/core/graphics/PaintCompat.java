// Stands for androidx.core.graphics.PaintCompat.
package androidx.core.graphics;

public final class PaintCompat {
    public static final ThreadLocal<Object> sRectThreadLocal = new ThreadLocal<>();
}
