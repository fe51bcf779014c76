/*
 * One object plays both parts of the settings screen's top bar. As a two-argument composable it
 * draws the translated title and hands itself to the bar as the click action. As a no-argument
 * function it is that action, using the shared viewModel and nameState.
 */
package lambdas;

import app.field.MapViewModel;
import app.field.SettingsAction;
import app.field.UiComponents;
import app.localization.Localizer;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top bar of the settings screen; its back button saves the typed worker name and goes back.
 */
public final class SettingsBar implements Function2, Function0 {
    public final int kind;
    public final MapViewModel viewModel;
    public final MutableState nameState;

    public SettingsBar(int kind, MapViewModel viewModel, MutableState nameState) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        int flags = (Integer) p2;
        // When the caller reports unchanged inputs and the composer may skip, the group is skipped
        // and the previous output stays.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Passing this as the action routes a button press to the no-argument invoke below.
            UiComponents.ScreenTitle(Localizer.translate("Ustawienia"), this, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // The save runs before navigateBack, so the typed name is handed on before the screen is
        // left.
        new SettingsAction(this.viewModel, this.nameState, 1).invoke();
        this.viewModel.navigateBack();
        return Unit.INSTANCE;
    }
}
