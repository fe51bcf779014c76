/*
 * Compose content for two chip rows, picked by kind: kind 5 draws three toggle chips bound to the
 * view model's showTrack, showLabels and showPhotos states plus the basemap selector, and any
 * other kind counts the targets list held in data and draws three filter chips. Both skip the
 * group when Compose reports nothing to redo.
 */
package app.coroutine;

import app.field.FieldInput;
import app.field.MapViewModel;
import app.field.ProjectScreens;
import app.field.TargetView;
import app.localization.Localizer;

import androidx.compose.runtime.ComposerImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Chip rows. Kind 5: the map's layer chips (result map, plan, coverage) and the basemap choice.
 * Kind 4: the filters of the targets list with their counts.
 */
public final class ChipRows implements Function3 {
    public final int kind;
    /**
     * Read only by the targets branch, as a List of TargetView; kind 5 ignores it.
     */
    public final Object data;
    public final MapViewModel viewModel;

    public ChipRows(int kind, Object data, MapViewModel viewModel) {
        this.kind = kind;
        this.data = data;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        ComposerImpl composer = (ComposerImpl) p2;
        int flags = (Integer) p3;
        if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MapViewModel viewModel = this.viewModel;
        if (this.kind == 5) {
            // Each chip gets the state's current value and a FieldInput over that same state, with
            // kinds 11 to 13, as its input.
            ProjectScreens.toggleChip(Localizer.translate("Wynik"), viewModel.showTrack.getValue(), new FieldInput(viewModel.showTrack, 11),
                    composer, 0);
            ProjectScreens.toggleChip(Localizer.translate("Plan"), viewModel.showLabels.getValue(), new FieldInput(viewModel.showLabels, 12),
                    composer, 0);
            ProjectScreens.toggleChip(Localizer.translate("Pokrycie"), viewModel.showPhotos.getValue(),
                    new FieldInput(viewModel.showPhotos, 13), composer, 0);
            ProjectScreens.basemapSelector(viewModel, composer, 0);
        } else {
            List targets = (List) this.data;
            int todo = 0;
            for (Object target : targets) {
                if (((TargetView) target).status.equals("todo")) {
                    todo++;
                }
            }
            ProjectScreens.filterChip(viewModel, null, Localizer.translate("Wszystkie ({0})", targets.size()), composer, 0);
            ProjectScreens.filterChip(viewModel, "todo", Localizer.translate("Do sprawdzenia ({0})", todo), composer, 0);
            ProjectScreens.filterChip(viewModel, "done", Localizer.translate("Sprawdzone ({0})", targets.size() - todo), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
