package app.field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the target screen of a target in the selected project: from the map's target card (by id)
 * or from a row of the targets list.
 */
public final class TargetAction implements Function0 {
    public final int targetId;
    public final MapViewModel viewModel;

    public TargetAction(int targetId, int kind, MapViewModel mapViewModel) {
        this.targetId = targetId;
        this.viewModel = mapViewModel;
    }

    public TargetAction(MapViewModel mapViewModel, TargetView targetView) {
        this(targetView.target.targetId, 0, mapViewModel);
    }

    @Override
    public final Object invoke() {
        this.viewModel.navigate(new TargetCard(this.viewModel.getSelectedPid(), this.targetId));
        return Unit.INSTANCE;
    }
}
