/*
 * Packs several no-argument actions on a MapViewModel into one Function0, chosen by kind. Kinds 0
 * and 3 fit the camera to the plan bounds, and kind 0 also shows the legend and switches to the
 * MAP layer. Kind 1 returns home with a reloaded project list, and 2 syncs observations. Kinds 5
 * and 8 open a new JoinCode, 6 opens the menu and 7 saves settings. Kinds 4, 9 and any other value
 * go back. invoke always returns Unit.
 */
package app.field;

import com.welbevel.teren.data.Settings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProjectActionCallback implements Function0 {
    public final MapViewModel viewModel;
    public final int kind;

    public ProjectActionCallback(MapViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MapViewModel viewModel = this.viewModel;
                viewModel.showLegend.setValue(Boolean.TRUE);
                viewModel.mode.setValue(MapLayer.MAP);
                double[] bounds = viewModel.mapPlan.getValue().getBounds();
                // A null bounds array leaves the camera where it is; the legend and layer changes
                // still apply.
                if (bounds != null) {
                    MapViewport.fitBounds(viewModel.mapCamera, bounds);
                }
                break;
            }
            case 1: {
                MapViewModel viewModel = this.viewModel;
                // The back stack is emptied before the home screen is set, so no earlier screen
                // stays beneath home.
                viewModel.backStack.clear();
                viewModel.screenState.setValue(HomeScreen.INSTANCE);
                viewModel.projects.setValue(viewModel.app.getStore().listProjects());
                break;
            }
            case 2:
                this.viewModel.syncObservations();
                break;
            case 3: {
                MapViewModel viewModel = this.viewModel;
                double[] bounds = viewModel.mapPlan.getValue().getBounds();
                if (bounds != null) {
                    MapViewport.fitBounds(viewModel.mapCamera, bounds);
                }
                break;
            }
            case 4:
                this.viewModel.navigateBack();
                break;
            case 5:
                this.viewModel.navigate(new JoinCode());
                break;
            case 6:
                this.viewModel.navigate(MenuScreen.INSTANCE);
                break;
            case 7: {
                MapViewModel viewModel = this.viewModel;
                // Copies the current settings with "phone" as the only argument passed, then saves
                // the copy.
                viewModel.saveSettings(Settings.copy(viewModel.getSettings(), null, "phone", null, null, false, null, 125));
                break;
            }
            case 8:
                this.viewModel.navigate(new JoinCode());
                break;
            case 9:
                this.viewModel.navigateBack();
                break;
            default:
                this.viewModel.navigateBack();
                break;
        }
        return Unit.INSTANCE;
    }
}
