/*
 * Feeds the lazy list one item per entry of sorted, each drawn by a TargetListItem that holds the
 * whole list, the view model, the position and the heading state.
 */
package app.coroutine;

import app.field.MapViewModel;
import app.field.TargetListItem;
import app.geo.LatLng;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Rows of the targets list, one card per target in the sorted order. */
public final class TargetListContent implements Function1 {
    public final List sorted;
    public final MapViewModel viewModel;
    public final LatLng position;
    public final State heading;
    public final int kind;

    public TargetListContent(List sorted, MapViewModel viewModel, LatLng position, State heading, int kind) {
        this.sorted = sorted;
        this.viewModel = viewModel;
        this.position = position;
        this.heading = heading;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyListScope) scope).items(this.sorted.size(), null, null, new TargetListItem(this.sorted, this.viewModel, this.position, this.heading));
        return Unit.INSTANCE;
    }
}
