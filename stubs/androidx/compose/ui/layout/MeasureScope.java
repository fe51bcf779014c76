// Stands for androidx.compose.ui.layout.MeasureScope (with Density's roundToPx).
package androidx.compose.ui.layout;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    int roundToPx(float dp);

    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
