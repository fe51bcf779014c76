package app.field;

import com.welbevel.teren.data.Settings;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * One callback class serves several actions chosen by the action code. Codes 4, 9 and any unlisted
 * code all navigate back.
 */
public final class ProjectActionCallback implements Function0 {
    public final MapViewModel viewModel;
    public final int action;

    public ProjectActionCallback(MapViewModel mapViewModel, int i) {
        this.action = i;
        this.viewModel = mapViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                MapViewModel mapViewModel = this.viewModel;
                // Shows the legend and switches to the map layer, then fits the camera only if the
                // plan has bounds.
                mapViewModel.showLegend.setValue(Boolean.TRUE);
                mapViewModel.mode.setValue(MapLayer.MAP);
                double[] bounds = ((MapPlan) mapViewModel.uiState.getValue()).getBounds();
                if (bounds != null) {
                    MapViewport.fitBounds(mapViewModel.mapCamera, bounds);
                }
                break;
            }
            case 1: {
                MapViewModel viewport = this.viewModel;
                // Clears the back stack before showing home, then reloads the project list from
                // the repository.
                viewport.backStack.clear();
                viewport.screenStack.setValue(HomeScreen.INSTANCE);
                List projectList = viewport.app.getStore().listProjects();
                viewport.projects.setValue(projectList);
                break;
            }
            case 2:
                this.viewModel.syncObservations();
                break;
            case 3: {
                MapViewModel mapViewModel3 = this.viewModel;
                double[] bounds2 = ((MapPlan) mapViewModel3.uiState.getValue()).getBounds();
                if (bounds2 != null) {
                    MapViewport.fitBounds(mapViewModel3.mapCamera, bounds2);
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
                MapViewModel mapViewModel4 = this.viewModel;
                // Mask 125 (binary 1111101) leaves only the second parameter unset, so "phone"
                // replaces that one field and every other setting is copied.
                mapViewModel4.saveSettings(Settings.copy(mapViewModel4.getSettings(), null, "phone", null, null, false, null, 125));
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
