/*
 * Re-runs one of three project-screen composables when Compose restarts their scope. invoke takes
 * the composer, sets the low changed bit so the call executes again, and dispatches on kind,
 * casting owner and arg to that composable's parameter types.
 */
package app.launch;

import app.field.MapViewModel;
import app.field.ProjectScreens;
import app.field.UploadState;
import app.location.GpsFix;

import com.welbevel.teren.data.Coverage;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

/**
 * Restart blocks of the project screen's parts: kind 15 positionStatus, 16 coverage, 23 an upload
 * row.
 */
public final class RestartWithArg implements Function2 {
    public final int changed;
    public final int kind;
    public final Object owner;
    public final Object arg;

    public RestartWithArg(int changed, int kind, Object owner, Object arg) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    public RestartWithArg(int changed, int kind, Object owner) {
        this(changed, kind, owner, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        int flags = updateChangedFlags(this.changed | 1);
        // Kinds 15 and 16 take owner as the view model and arg as the fix or coverage. Every other
        // kind, not only 23, falls to uploadItem, which reads owner alone, so arg may be the null
        // that the three-argument constructor leaves.
        switch (this.kind) {
            case 15:
                ProjectScreens.positionStatus((MapViewModel) this.owner, (GpsFix) this.arg, composer, flags);
                break;
            case 16:
                ProjectScreens.coverage((MapViewModel) this.owner, (Coverage) this.arg, composer, flags);
                break;
            default:
                ProjectScreens.uploadItem((UploadState) this.owner, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
