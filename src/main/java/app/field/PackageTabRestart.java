/*
 * Restart block for one project tab: it keeps a view model, a package and a kind, and draws either
 * the map tab or the flights tab when it is invoked with a composer. The constructor's changed
 * argument is not kept, and the changed argument passed to invoke is not read.
 */
package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PackageTabRestart implements Function2 {

    public final int kind;
    public final MapViewModel viewModel;
    public final com.welbevel.teren.data.Package pkg;

    public PackageTabRestart(MapViewModel viewModel, com.welbevel.teren.data.Package pkg, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.pkg = pkg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Only kind 0 shows mapTab. Every other value, including negatives, falls to
        // flightsTab. Both get the same view model, package and composer.
        switch (this.kind) {
            case 0: {
                ProjectScreens.mapTab(viewModel, pkg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                ProjectScreens.flightsTab(viewModel, pkg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
