// Stands for androidx.compose.foundation.layout.SizeKt (sizes are not measured by the stand-in).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/**
 * Sizes add nothing here, while Compose chains a size modifier element.
 */
public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement();
    public static final FillElement FillWholeMaxHeight = new FillElement();
    public static final FillElement FillWholeMaxSize = new FillElement();

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier;
    }
}
