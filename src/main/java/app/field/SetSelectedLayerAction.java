package app.field;

/**
 * Sets the view model's mode to the stored layer. Variant 0 comes from the navigation bar and 1
 * from the rail, and both act the same.
 */
public final class SetSelectedLayerAction implements m5.a_2 {
    public final int variant;
    public final MapViewModel viewModel;
    public final MapLayer layer;

    public SetSelectedLayerAction(MapViewModel viewModel, MapLayer layer, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.layer = layer;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    MapLayer layer = this.layer;
                    viewModel.mode.setValue(layer);
                    break;
                }
            default:
                {
                    MapLayer layer = this.layer;
                    viewModel.mode.setValue(layer);
                    break;
                }
        }
        return z4.x_2.a;
    }
}
