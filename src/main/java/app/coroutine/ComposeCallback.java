/*
 * Compose content shared by two kinds: first and second carry the package and plan for kind 3, or
 * the filter and chip text for kind 4, and changed is set only by the kind 4 constructor. Kind 4
 * redraws its filter chip with the stored arguments; every other kind draws the package column
 * when Compose says it should, and otherwise skips the group.
 */
package app.coroutine;

import app.field.MapViewModel;
import app.field.ProjectScreens;
import app.field.UiComponents;
import app.field.UploadState;

import com.welbevel.teren.data.Coverage;
import com.welbevel.teren.data.Package;
import com.welbevel.teren.data.Plan;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 3: the package column of the flights tab: the project's flights, the rows of the files being
 * uploaded and the coverage panel.
 * Kind 4: the restart block of a filter chip of the targets list.
 */
public final class ComposeCallback implements Function2 {
    public final int kind;
    public final MapViewModel viewModel;
    public final Object first;
    public final Object second;
    /**
     * Zero for the package constructor; the chip constructor stores the caller's changed flags so
     * they can be passed on again.
     */
    public final int changed;

    public ComposeCallback(MapViewModel viewModel, Package pkg, Plan plan, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.first = pkg;
        this.second = plan;
        this.changed = 0;
    }

    public ComposeCallback(MapViewModel viewModel, String filter, String text, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.first = filter;
        this.second = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        if (this.kind == 4) {
            // The lowest bit is set on the stored flags before updateChangedFlags adjusts them; p2
            // is not read on this path.
            ProjectScreens.filterChip(this.viewModel, (String) this.first, (String) this.second, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) p2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1516377310, true, new app.ui.ScreenLambda(6, this.first), composer),
                    composer, 384, 3);
            // The upload rows sit in their own replaceable group, so a list that grows or shrinks
            // between passes stays within it.
            composer.startReplaceGroup(-1516377311);
            for (Object row : (List) this.viewModel.uploads.getValue()) {
                ProjectScreens.uploadItem((UploadState) row, composer, 0);
            }
            composer.end(false);
            Coverage coverage = this.viewModel.getCoverage();
            // The coverage panel appears only once getCoverage returns something.
            if (coverage != null) {
                ProjectScreens.coverage(this.viewModel, coverage, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
