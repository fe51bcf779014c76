package app.coroutine;

import app.field.MapViewModel;
import app.geo.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The my-position button of the map: centres the map on the current position, once there is one. */
public final class CenterOnPositionAction implements Function0 {
    public final int kind;
    public final LatLng position;
    public final MapViewModel viewModel;

    public CenterOnPositionAction(int kind, LatLng position, MapViewModel viewModel) {
        this.kind = kind;
        this.position = position;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        if (this.position != null) {
            this.viewModel.mapCamera.centerOn(this.position, 0.5);
        }
        return Unit.INSTANCE;
    }
}
