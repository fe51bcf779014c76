package app.i18n;

import app.field.MapViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on the map selects the tapped target (its card shows), or clears the selection. */
public final class MapTapHandler implements Function1 {
    public final MapViewModel viewModel;
    public final int kind;

    public MapTapHandler(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object targetId) {
        this.viewModel.selectedTarget.setValue((Integer) targetId);
        return Unit.INSTANCE;
    }
}
