package app.field;

import com.welbevel.teren.data.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsUpdateAction implements Function0 {

    public final int kind;
    public final MapViewModel viewModel;
    public final String text;

    public SettingsUpdateAction(MapViewModel viewModel, String text, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sets defaultLabel directly; any other value persists the text through
        // saveSettings on a settings copy. Neither branch checks the text for null or empty.
        switch (this.kind) {
            case 0: {
                this.viewModel.defaultLabel.setValue(this.text);
                break;
            }
            default: {
                MapViewModel viewModel = this.viewModel;
                // Copy of the current settings with only the text field replaced
                viewModel.saveSettings(Settings.copy(viewModel.getSettings(), null, null, null, null, false, this.text, 95));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
