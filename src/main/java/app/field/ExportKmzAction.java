/*
 * Exports one flight's data as a KMZ file when invoked with no arguments. It hands the view model
 * the context, a name built by MathUtils.wrap and a translated file name. Variant 0 uses the
 * "dolot-" prefix and every other variant uses "lot-".
 */
package app.field;

import android.content.Context;

import app.localization.Localization;
import app.sync.MathUtils;
import com.welbevel.teren.data.PlanFlight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExportKmzAction implements Function0 {
    /**
     * A value of 0 selects the "dolot-" name, and any other value selects the "lot-" name.
     */
    public final int variant;
    public final MapViewModel viewModel;
    public final Context context;
    public final PlanFlight flight;

    public ExportKmzAction(MapViewModel viewModel, Context context, PlanFlight planFlight, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.context = context;
        this.flight = planFlight;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int flightId = this.flight.flightId;
                // For flightId 42, the string handed to Localization.translateFileName is "dolot-42.kmz".
                String fileName = MathUtils.wrap(flightId, "dolot-", ".kmz");
                this.viewModel.exportFile(this.context, fileName, Localization.translateFileName("dolot-" + flightId + ".kmz"));
                return Unit.INSTANCE;
            }
            default: {
                int flightId = this.flight.flightId;
                // For flightId 42 this branch passes "lot-42.kmz" to
                // Localization.translateFileName, and MathUtils.wrap gets the same id, prefix and
                // suffix.
                String fileName = MathUtils.wrap(flightId, "lot-", ".kmz");
                this.viewModel.exportFile(this.context, fileName, Localization.translateFileName("lot-" + flightId + ".kmz"));
                return Unit.INSTANCE;
            }
        }
    }
}
