// Stands for androidx.compose.ui.text.android.style.IndentationFixSpanKt (the stand-in lays out no text, so no padding).
package androidx.compose.ui.text.android.style;

import android.graphics.Paint;
import android.text.Layout;

public final class IndentationFixSpanKt {
    public static float getEllipsizedLeftPadding(Layout layout, int lineIndex, Paint paint) {
        return 0f;
    }

    public static float getEllipsizedRightPadding(Layout layout, int lineIndex, Paint paint) {
        return 0f;
    }
}
