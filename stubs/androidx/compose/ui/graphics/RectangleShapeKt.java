// Stands for androidx.compose.ui.graphics.RectangleShapeKt.
package androidx.compose.ui.graphics;

public final class RectangleShapeKt {
    private static final Shape RECTANGLE = new Shape() {
    };

    public static Shape getRectangleShape() {
        return RECTANGLE;
    }
}
