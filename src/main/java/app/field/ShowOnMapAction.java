package app.field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowOnMapAction implements Function0 {

    public final MapViewModel owner;
    public final int rating;
    public final TargetView draft;

    public ShowOnMapAction(MapViewModel mapViewModel, int rating, TargetView targetView) {
        this.owner = mapViewModel;
        this.rating = rating;
        this.draft = targetView;
    }

    @Override
    public final Object invoke() {
        Integer valueOf = this.rating;
        MapViewModel viewModel = this.owner;
        viewModel.selectedTarget.setValue(valueOf);
        MapLayer layer = MapLayer.MAP;
        viewModel.mode.setValue(layer);
        viewModel.mapCamera.centerOn(this.draft.position(), 0.5);
        viewModel.navigateBack();
        return Unit.INSTANCE;
    }
}
