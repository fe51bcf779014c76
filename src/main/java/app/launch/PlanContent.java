/*
 * Renders the plan column as a card in two steps. The two-argument invoke checks that a plan
 * exists and shows a card whose content lambda is this same object, so the three-argument invoke
 * supplies the card body. The body lists the plan's spacing and warnings and the plan and
 * calibration export buttons. It then adds a caption and an export button for each planned flight,
 * and ends with the flight date field and the upload button. The date field reads and writes the
 * shared planDate state.
 */
package app.launch;

import android.content.Context;

import app.field.ExportKmzAction;
import app.field.FieldInput;
import app.field.ImagePickerAction;
import app.field.KmlExportAction;
import app.field.MapViewModel;
import app.field.TextLambda;
import app.field.UiComponents;
import app.localization.Localization;
import app.localization.Localizer;
import app.compat.SharedHelpers;

import com.welbevel.teren.data.Plan;
import com.welbevel.teren.data.PlanFlight;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The plan column of the flights tab: the plan's line spacing and warnings, its KML/KMZ exports
 * (plan, calibration flight, one file per planned flight, each with its lines, length and time), the flight date and the button that
 * uploads flight files. Nothing without a plan.
 */
public final class PlanContent implements Function2, Function3 {
    public final Plan plan;
    public final MapViewModel viewModel;
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState planDate;

    public PlanContent(Plan plan, MapViewModel viewModel, Context context, ManagedActivityResultLauncher launcher, MutableState planDate) {
        this.plan = plan;
        this.viewModel = viewModel;
        this.context = context;
        this.launcher = launcher;
        this.planDate = planDate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        int flags = (Integer) p2;
        // A null plan emits nothing, which also guarantees that the card body below never sees a
        // null plan.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1) && this.plan != null) {
            UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(1771262317, true, this, composer), composer, 384, 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        ComposerImpl composer = (ComposerImpl) p2;
        Plan plan = this.plan;
        UiComponents.HeaderText("Plan", null, composer, 0);
        // The spacing caption appears only when params is present, and the spacing is shown with
        // one decimal.
        if (plan.params != null) {
            UiComponents.Caption(Localizer.translate("rozstaw {0} m", SharedHelpers.formatDecimal(plan.params.spacing, 1)), null, 0L, composer, 0, 6);
        }
        // Warnings are shown one caption each, in list order, without translation.
        for (Object warning : plan.warnings) {
            UiComponents.Caption((String) warning, null, 0L, composer, 0, 6);
        }
        UiComponents.SecondaryButton("plan.kml", new KmlExportAction(this.viewModel, this.context, 2), null, false, composer, 0);
        // The calibration file name goes through translateFileName, while plan.kml is shown as
        // given.
        UiComponents.SecondaryButton(Localization.translateFileName("lot-kalibracyjny.kmz"), new KmlExportAction(this.viewModel, this.context, 1), null, false,
                composer, 0);
        for (Object flight : plan.flights) {
            PlanFlight planFlight = (PlanFlight) flight;
            int lines = planFlight.lines != null ? planFlight.lines : 0;
            UiComponents.Caption(Localizer.translate("Lot {0}", planFlight.flightId) + ": " + lines + " " + UiComponents.pluralize(lines, "linia", "linie", "linii")
                    + (planFlight.lengthKm != null ? " · " + SharedHelpers.formatDecimal(planFlight.lengthKm, 1) + " km" : "")
                    + (planFlight.timeMin != null ? " · " + SharedHelpers.formatDecimal(planFlight.timeMin, 0) + " min" : ""), null, 0L, composer, 0, 6);
            // Each flight gets its own export button whose file name embeds the flightId, and the
            // action receives that flight's PlanFlight.
            UiComponents.SecondaryButton(Localization.translateFileName("lot-" + planFlight.flightId + ".kmz"),
                    new ExportKmzAction(this.viewModel, this.context, planFlight, 1), null, false, composer, 0);
        }
        // The label is translated here because a TextLambda of kind 9 shows its text as given.
        OutlinedTextFieldKt.OutlinedTextField((String) this.planDate.getValue(), new FieldInput(this.planDate, 14), SizeKt.FillWholeMaxWidth, false,
                null, ComposableLambdaKt.rememberComposableLambda(-1923473520, true, new TextLambda(Localizer.translate("Data lotu"), 9, (byte) 0), composer),
                null, null, null, null, true, 0, 0, null, null, composer, 0, 0, 8224696);
        // The upload button runs an ImagePickerAction over the launcher passed into the
        // constructor.
        UiComponents.ActionButton(Localizer.translate("Wgraj plik lotu"), new ImagePickerAction(this.launcher, 0), null, false, composer, 0, 12);
        return Unit.INSTANCE;
    }
}
