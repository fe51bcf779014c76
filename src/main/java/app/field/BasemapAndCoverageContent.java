/*
 * Composable content and click handler for the map's basemap menu and coverage panel. As a
 * Function3 it draws either the menu items or the coverage summary. As a Function0 it is one
 * basemap item's click action: each item gets a kind 4 instance that applies its id through
 * SettingsUpdateAction and then sets the shared MutableState to false. The types of data and extra
 * depend on kind.
 */
package app.field;

import android.content.Context;

import app.localization.Localization;
import app.localization.Localizer;
import app.compat.SharedHelpers;

import com.welbevel.teren.data.Coverage;
import com.welbevel.teren.data.DriftFlight;
import com.welbevel.teren.data.Gap;
import com.welbevel.teren.data.PlanFlight;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Kind 3: the basemap drop-down of the map (the basemaps the project allows, satellite only with a
 * MapTiler key, and no basemap); built with an id, the pick of one of them, which closes the menu.
 * Kind 2: the coverage panel (covered share, each gap, drift per flight, warnings) with the refly exports.
 */
public final class BasemapAndCoverageContent implements Function3, Function0 {
    /**
     * A key String for kind 3, a basemap id for kind 4, and a Coverage for the panel.
     */
    public final Object data;
    public final MapViewModel viewModel;
    public final Object extra;
    public final int kind;

    public BasemapAndCoverageContent(Object data, MapViewModel viewModel, Object extra, int kind) {
        this.data = data;
        this.viewModel = viewModel;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind is not checked here; data is cast to String and extra to MutableState, which holds
        // for the instances built per menu item.
        new SettingsUpdateAction(this.viewModel, (String) this.data, 1).invoke();
        ((MutableState) this.extra).setValue(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        ComposerImpl composer = (ComposerImpl) p2;
        int flags = (Integer) p3;
        // The body can be skipped only when (flags & 0x11) is 16. For example, flags 16 gives
        // false for the first argument, while 17 or 0 give true and always run.
        if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MapViewModel viewModel = this.viewModel;
        if (this.kind == 3) {
            String key = (String) this.data;
            // A non-blank key puts "satelita" between the other two ids. A null or blank key gives
            // only two ids.
            List ids = key != null && !StringsKt.isBlank(key) ? CollectionsKt.listOf(new String[]{"mapa", "satelita", "orto"})
                    : CollectionsKt.listOf(new String[]{"mapa", "orto"});
            for (Object id : ids) {
                // Each item shows the layer's name and gets its own kind 4 instance sharing extra,
                // so picking any item closes the menu.
                AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaKt.rememberComposableLambda(-705932241, true,
                        new TextLambda(UiComponents.getLayerName((String) id), 9, (byte) 0), composer), new BasemapAndCoverageContent(id, viewModel, this.extra, 4),
                        null, null, null, true, null, null, null, composer, 0, 508);
            }
            // This last item is shown in every case and is handled by SettingsAction rather than
            // by this class.
            AndroidMenu_androidKt.DropdownMenuItem(ComposableLambdaKt.rememberComposableLambda(-705932242, true,
                    new TextLambda(Localizer.translate("Bez podk\u0142adu"), 9, (byte) 0), composer),
                    new SettingsAction(viewModel, (MutableState) this.extra, 0), null, null, null, true, null, null, null, composer, 0, 508);
        } else {
            Coverage coverage = (Coverage) this.data;
            Context context = (Context) this.extra;
            UiComponents.HeaderText(Localizer.translate("Pokrycie"), null, composer, 0);
            // The covered share is shown with one decimal and the gap area with none. The gap
            // count is read from Coverage, not counted from gaps.
            UiComponents.Caption(Localizer.translate("Pokryte {0}% planu, luki: {1} ({2} m\u00b2)", SharedHelpers.formatDecimal(coverage.coveredPct, 1),
                    coverage.gapCount, SharedHelpers.formatDecimal(coverage.gapM2, 0)), null, 0L, composer, 0, 6);
            for (Object gap : coverage.gaps) {
                UiComponents.Caption(Localizer.translate("Luka {0}: {1} m\u00b2", ((Gap) gap).number, SharedHelpers.formatDecimal(((Gap) gap).area, 0)),
                        null, 0L, composer, 0, 6);
            }
            // Drift lines appear only when drift data exists. Each flight's maximum and share are
            // shown next to the one common tolerance.
            if (coverage.drift != null) {
                for (Object item : coverage.drift.flights) {
                    DriftFlight drift = (DriftFlight) item;
                    UiComponents.Caption(Localizer.translate("Lot {0}: znoszenie do {1} m, {2}% trasy ponad {3} m", drift.flight,
                            SharedHelpers.formatDecimal(drift.maxM, 1), SharedHelpers.formatDecimal(drift.sharePct, 1),
                            SharedHelpers.formatDecimal(coverage.drift.toleranceM, 0)), null, 0L, composer, 0, 6);
                }
            }
            // Warnings are shown as given, without translation.
            for (Object warning : coverage.warnings) {
                UiComponents.Caption((String) warning, null, 0L, composer, 0, 6);
            }
            // Refly exports appear only with refly data: one KML for all refly routes, then one
            // KMZ per flight. For example, flightId 3 gives "dolot-3.kmz", which KmlExport.build
            // matches by the number after the hyphen.
            if (coverage.refly != null) {
                UiComponents.SecondaryButton(Localization.translateFileName("dolot.kml"), new KmlExportAction(viewModel, context, 0), null, false, composer, 0);
                for (Object flight : coverage.refly.flightList) {
                    PlanFlight planFlight = (PlanFlight) flight;
                    UiComponents.SecondaryButton(Localization.translateFileName("dolot-" + planFlight.flightId + ".kmz"),
                            new ExportKmzAction(viewModel, context, planFlight, 0), null, false, composer, 0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
