/*
 * Click handler that selects a map layer by writing it into the view model's mode state. Both
 * variants do the same write, so readers of mode see the new layer on their next recomposition.
 */
package app.field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetSelectedLayerAction implements Function0 {
    public final int variant;
    public final MapViewModel viewModel;
    public final MapLayer layer;

    public SetSelectedLayerAction(MapViewModel viewModel, MapLayer layer, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.layer = layer;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    viewModel.mode.setValue(layer);
                    break;
                }
            default:
                {
                    viewModel.mode.setValue(layer);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
