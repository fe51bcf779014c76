/*
 * Stands for a text layout modifier's placement block, { placeable.place(0, 0) }. kind is the lambda group's
 * index. The stand-in places nothing.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceAtOrigin implements Function1<Object, Unit> {
    public PlaceAtOrigin(Placeable placeable, int kind) {
    }

    @Override
    public Unit invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
