/*
 * Click action that shows a target on the map. It stores the target id as selected, switches the
 * view model's mode to MapLayer.MAP, and centres the map camera on the target's position with 0.5
 * as the second argument. It then navigates back.
 */
package app.field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowOnMapAction implements Function0 {

    public final MapViewModel viewModel;
    public final int targetId;
    public final TargetView targetView;

    public ShowOnMapAction(MapViewModel viewModel, int targetId, TargetView targetView) {
        this.viewModel = viewModel;
        this.targetId = targetId;
        this.targetView = targetView;
    }

    @Override
    public final Object invoke() {
        MapViewModel viewModel = this.viewModel;
        // The selection and the mode are written before navigateBack, so the screen shown after
        // going back already has this target and the map layer set.
        viewModel.selectedTarget.setValue(this.targetId);
        viewModel.mode.setValue(MapLayer.MAP);
        viewModel.mapCamera.centerOn(this.targetView.position(), 0.5);
        viewModel.navigateBack();
        return Unit.INSTANCE;
    }
}
