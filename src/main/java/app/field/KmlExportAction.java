/*
 * Click action that asks the view model to export one of three files, passing the context, the
 * file name to export and a display name.
 */
package app.field;

import android.content.Context;

import app.localization.Localization;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KmlExportAction implements Function0 {
    public final int kind;
    public final MapViewModel viewModel;
    public final Context context;

    public KmlExportAction(MapViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 translate the display name, and for kind 1 it differs from the exported
        // file name. Any other kind exports plan.kml under the same untranslated name.
        switch (kind) {
            case 0:
                viewModel.exportFile(this.context, "dolot.kml", Localization.translateFileName("dolot.kml"));
                break;
            case 1:
                viewModel.exportFile(this.context, "kalibracja.kmz", Localization.translateFileName("lot-kalibracyjny.kmz"));
                break;
            default:
                viewModel.exportFile(context, "plan.kml", "plan.kml");
                break;
        }
        return Unit.INSTANCE;
    }
}
