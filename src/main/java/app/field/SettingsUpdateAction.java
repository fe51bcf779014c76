package app.field;

import com.welbevel.teren.data.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsUpdateAction implements Function0 {

    public final int theme;
    public final MapViewModel owner;
    public final String text;

    public SettingsUpdateAction(MapViewModel mapViewModel, String text, int theme) {
        this.theme = theme;
        this.owner = mapViewModel;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Theme 0 sets defaultLabel directly; any other value persists the text through
        // saveSettings on a settings copy. Neither branch checks the text for null or empty.
        switch (this.theme) {
            case 0: {
                String value = this.text;
                this.owner.defaultLabel.setValue(value);
                break;
            }
            default: {
                MapViewModel viewModel = this.owner;
                // Copy of the current settings with only the text field replaced
                viewModel.saveSettings(Settings.copy(viewModel.getSettings(), null, null, null, null, false, this.text, 95));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
