/*
 * Fills the project screen's bottom slot: when landscape is false it shows a NavigationBar whose
 * remembered content is TabsAndCardsContent of kind 0 over the same view model; with landscape
 * true it emits nothing.
 */
package app.coroutine;

import app.field.MapViewModel;
import app.field.TabsAndCardsContent;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Bottom bar of the project screen: the tab bar, unless the screen is wide (then a rail shows the tabs). */
public final class BottomBarContent implements Function2 {
    public final boolean landscape;
    public final MapViewModel viewModel;

    public BottomBarContent(boolean landscape, MapViewModel viewModel) {
        this.landscape = landscape;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        int flags = (Integer) p2;
        // The low two bits of flags feed shouldExecute's changed test; the bar appears only when
        // that test passes and landscape is false.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1) && !this.landscape) {
            NavigationBarKt.NavigationBar(null, 0L, 0L, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-2026531361, true, new TabsAndCardsContent(this.viewModel, 0), composer), composer, 196608, 31);
        }
        return Unit.INSTANCE;
    }
}
