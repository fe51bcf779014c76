package app.localization;

import app.field.MapViewModel;

import com.welbevel.teren.data.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The basemap switch of the map settings card: turns the basemap on or off and saves it. */
public final class ToggleCallback implements Function1 {
    public final MapViewModel viewModel;
    public final int kind;

    public ToggleCallback(MapViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        MapViewModel viewModel = this.viewModel;
        viewModel.saveSettings(Settings.copy(viewModel.getSettings(), null, null, null, null, (Boolean) checked, null, 47));
        return Unit.INSTANCE;
    }
}
