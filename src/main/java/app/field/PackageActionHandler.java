package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PackageActionHandler implements Function2 {

    public final int theme;
    public final MapViewModel owner;
    public final com.welbevel.teren.data.Package pkg;

    public PackageActionHandler(MapViewModel mapViewModel, com.welbevel.teren.data.Package pkg, int changed, int theme) {
        this.theme = theme;
        this.owner = mapViewModel;
        this.pkg = pkg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Only theme 0 shows PackageOverview. Every other value, including negatives, falls to
        // PackageDetails. Both get the same owner, package and composer.
        switch (this.theme) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProjectScreens.projectInfo(owner, pkg, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProjectScreens.packageDetails(owner, pkg, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
