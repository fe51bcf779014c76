/*
 * Runs a two-argument composable body chosen by kind, with the view model as its only captured
 * state. Kinds 1, 4, 6 and 8 draw UI here after the skip check: an icon button with RefreshIcon, a
 * screen title with an action, an icon button with SettingsIcon, and a floating button shown only
 * when projects is non-empty. Kind 7 builds a fixed title whose trailing slot is a nested kind-6
 * instance. The remaining kinds pass the composer straight to a screen function.
 */
package app.field;

import java.util.List;

import app.localization.Localizer;

import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composables selected by kind. Kinds 0, 2, 3 and 5 delegate to screens with the
 * fixed RecomposeScopeImplKt.updateChangedFlags(1). Any kind outside 0 to 8 falls through to HomeScreen.
 */
public final class ProjectSectionContent implements Function2 {
    /**
     * Selects the branch in invoke; it is set once in either constructor.
     */
    public final int kind;
    public final MapViewModel viewModel;

    /**
     * The first argument is never stored; only kind and the view model are kept.
     */
    public ProjectSectionContent(int ignored, int kind, MapViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Takes its arguments in the opposite order to the three-argument constructor; kind 7 uses
     * this form to build its kind-6 child.
     */
    public ProjectSectionContent(MapViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // In these forwarding kinds the second argument is never read; p1 must be the
                // ComposerImpl.
                ProjectScreens.projectScreen(this.viewModel, (ComposerImpl) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1: {
                ComposerImpl composer = (ComposerImpl) p1;
                int pN = (Integer) p2;
                // Example: a pN of 2 makes the second argument false and leads only to
                // composer.skipToGroupEnd(), while 0, 1 or 3 make it true.
                if (composer.shouldExecute((pN & 3) != 2, pN & 1)) {
                    MapViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object next = composer.rememberedValue();
                    // The callback captures viewModel, so it is rebuilt when viewModel changed or the
                    // slot equals Composer.Companion.getEmpty(). The int given to ProjectActionCallback differs per
                    // case (2 here, then 4, 6 and 5 below), so keep each number with its own case.
                    if (changed || next == Composer.Companion.getEmpty()) {
                        // The callback and the icon below both go through the same viewModel, and
                        // the remembered callback is replaced whenever that instance changes.
                        next = new ProjectActionCallback(viewModel, 2);
                        composer.updateRememberedValue(next);
                    }
                    // Refresh stays disabled while viewModel.loading holds true.
                    IconButtonKt.IconButton((Function0) next, null, !viewModel.loading.getValue(), null, null, UiComponents.RefreshIcon, composer, 1572864, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ProjectScreens.targetsList(this.viewModel, (ComposerImpl) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ProjectScreens.basemapSelector(this.viewModel, (ComposerImpl) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4: {
                ComposerImpl composer = (ComposerImpl) p1;
                int pN = (Integer) p2;
                if (composer.shouldExecute((pN & 3) != 2, pN & 1)) {
                    // The title is translated on every run, so it follows a language change on
                    // recomposition.
                    String title = Localizer.translate("Dodaj projekt");
                    MapViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object next = composer.rememberedValue();
                    if (changed || next == Composer.Companion.getEmpty()) {
                        next = new ProjectActionCallback(viewModel, 4);
                        composer.updateRememberedValue(next);
                    }
                    // Passes the remembered callback as the title's action with a null third
                    // argument, while kind 7 passes a null action and a lambda.
                    UiComponents.ScreenTitle(title, (Function0) next, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5:
                UiComponents.SettingsScreen(this.viewModel, (ComposerImpl) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6: {
                ComposerImpl composer = (ComposerImpl) p1;
                int pN = (Integer) p2;
                if (composer.shouldExecute((pN & 3) != 2, pN & 1)) {
                    MapViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object next = composer.rememberedValue();
                    if (changed || next == Composer.Companion.getEmpty()) {
                        next = new ProjectActionCallback(viewModel, 6);
                        composer.updateRememberedValue(next);
                    }
                    // The trailing integers are the call's flag masks and must be kept in step
                    // with the arguments given.
                    IconButtonKt.IconButton((Function0) next, null, false, null, null, UiComponents.SettingsIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposerImpl composer = (ComposerImpl) p1;
                int pN = (Integer) p2;
                if (composer.shouldExecute((pN & 3) != 2, pN & 1)) {
                    // Unlike the other titles here, this text is not passed through
                    // Localizer.translate.
                    String title = "Nordvia Pole";
                    // The slot lambda is remembered under its constant key and refreshed each run
                    // with a new kind-6 instance that shares this view model.
                    UiComponents.ScreenTitle(title, null, ComposableLambdaKt.rememberComposableLambda(-1083682212, true, new ProjectSectionContent(this.viewModel, 6), composer), composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposerImpl composer = (ComposerImpl) p1;
                int pN = (Integer) p2;
                if (composer.shouldExecute((pN & 3) != 2, pN & 1)) {
                    MapViewModel viewModel = this.viewModel;
                    // The floating button is drawn only when projects is non-empty. Both branches
                    // still call startReplaceGroup with their own key and then end(false).
                    if (!viewModel.projects.getValue().isEmpty()) {
                        composer.startReplaceGroup(1603187738);
                        boolean changed = composer.changedInstance(viewModel);
                        Object next = composer.rememberedValue();
                        if (changed || next == Composer.Companion.getEmpty()) {
                            next = new ProjectActionCallback(viewModel, 5);
                            composer.updateRememberedValue(next);
                        }
                        // Drawn with ColorPalette.accentDark behind white content.
                        FloatingActionButtonKt.FloatingActionButton((Function0) next, null, null, ColorPalette.accentDark, Color.Companion.getWhite(), null, UiComponents.AddProjectIcon, composer, 12607488, 102);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1840564720);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                UiComponents.HomeScreen(this.viewModel, (ComposerImpl) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
