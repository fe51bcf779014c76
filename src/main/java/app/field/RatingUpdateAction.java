package app.field;

public final class RatingUpdateAction implements m5.a_2 {

    public final MapViewModel owner;
    public final int rating;
    public final TargetView draft;

    public RatingUpdateAction(MapViewModel mapViewModel, int rating, TargetView targetView) {
        this.owner = mapViewModel;
        this.rating = rating;
        this.draft = targetView;
    }

    @Override
    public final Object a() {
        Integer valueOf = this.rating;
        MapViewModel viewModel = this.owner;
        viewModel.pendingTarget.setValue(valueOf);
        MapLayer layer = MapLayer.MAP;
        viewModel.mode.setValue(layer);
        viewModel.mapCamera.animateTo(this.draft.position(), 0.5);
        viewModel.navigateBack();
        return z4.x_2.a;
    }
}
