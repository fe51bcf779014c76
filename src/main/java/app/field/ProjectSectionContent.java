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
 * fixed RecomposeScopeImplKt.updateChangedFlags(1). Any kind outside 0 to 8 falls through to EmptyState.
 */
public final class ProjectSectionContent implements Function2 {
    public final int kind;
    public final MapViewModel state;

    /**
     * The first argument is never stored; only kind and the model are kept.
     */
    public ProjectSectionContent(int ignored, int kind, MapViewModel mapViewModel) {
        this.kind = kind;
        this.state = mapViewModel;
    }

    public ProjectSectionContent(MapViewModel mapViewModel, int kind) {
        this.kind = kind;
        this.state = mapViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ProjectScreens.projectScreen(this.state, (ComposerImpl) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1: {
                ComposerImpl composer = (ComposerImpl) p1;
                int pN = (Integer) p2;
                // Example: a pN of 2 makes the second argument false and leads only to
                // composer.skipToGroupEnd(), while 0, 1 or 3 make it true.
                if (composer.shouldExecute((pN & 3) != 2, pN & 1)) {
                    MapViewModel models = this.state;
                    boolean changed = composer.changedInstance(models);
                    Object next = composer.rememberedValue();
                    // The callback captures models, so it is rebuilt when models changed or the
                    // slot equals Composer.Companion.getEmpty(). The int given to ProjectActionCallback differs per
                    // case (2 here, then 4, 6 and 5 below), so keep each number with its own case.
                    if (changed || next == Composer.Companion.getEmpty()) {
                        next = new ProjectActionCallback(models, 2);
                        composer.updateRememberedValue(next);
                    }
                    // Refresh stays disabled while models.loading holds true.
                    IconButtonKt.IconButton((Function0) next, null, !(Boolean) models.loading.getValue(), null, null, UiComponents.RefreshIcon, composer, 1572864, 58);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ProjectScreens.targetsList(this.state, (ComposerImpl) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ProjectScreens.basemapSelector(this.state, (ComposerImpl) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4: {
                ComposerImpl c = (ComposerImpl) p1;
                int pN = (Integer) p2;
                if (c.shouldExecute((pN & 3) != 2, pN & 1)) {
                    String title = Localizer.translate("Dodaj projekt");
                    MapViewModel models4 = this.state;
                    boolean changed4 = c.changedInstance(models4);
                    Object next4 = c.rememberedValue();
                    if (changed4 || next4 == Composer.Companion.getEmpty()) {
                        next4 = new ProjectActionCallback(models4, 4);
                        c.updateRememberedValue(next4);
                    }
                    UiComponents.ScreenTitle(title, (Function0) next4, null, c, 0, 4);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5:
                UiComponents.ProjectScreen(this.state, (ComposerImpl) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6: {
                ComposerImpl c2 = (ComposerImpl) p1;
                int pN = (Integer) p2;
                if (c2.shouldExecute((pN & 3) != 2, pN & 1)) {
                    MapViewModel models2 = this.state;
                    boolean changed2 = c2.changedInstance(models2);
                    Object next2 = c2.rememberedValue();
                    if (changed2 || next2 == Composer.Companion.getEmpty()) {
                        next2 = new ProjectActionCallback(models2, 6);
                        c2.updateRememberedValue(next2);
                    }
                    IconButtonKt.IconButton((Function0) next2, null, false, null, null, UiComponents.SettingsIcon, c2, 1572864, 62);
                } else {
                    c2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposerImpl c3 = (ComposerImpl) p1;
                int pN = (Integer) p2;
                if (c3.shouldExecute((pN & 3) != 2, pN & 1)) {
                    String title = "Nordvia Pole";
                    // The title's extra content is a nested kind 6 instance over the same model.
                    UiComponents.ScreenTitle(title, null, ComposableLambdaKt.rememberComposableLambda(-1083682212, true, new ProjectSectionContent(this.state, 6), c3), c3, 390, 2);
                } else {
                    c3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposerImpl c4 = (ComposerImpl) p1;
                int pN = (Integer) p2;
                if (c4.shouldExecute((pN & 3) != 2, pN & 1)) {
                    MapViewModel models3 = this.state;
                    // The floating button is drawn only when projects is non-empty. Both branches
                    // still call startReplaceGroup with their own key and then end(false).
                    if (!((List) models3.projects.getValue()).isEmpty()) {
                        c4.startReplaceGroup(1603187738);
                        boolean changed3 = c4.changedInstance(models3);
                        Object next3 = c4.rememberedValue();
                        if (changed3 || next3 == Composer.Companion.getEmpty()) {
                            next3 = new ProjectActionCallback(models3, 5);
                            c4.updateRememberedValue(next3);
                        }
                        FloatingActionButtonKt.FloatingActionButton((Function0) next3, null, null, ColorPalette.accentDark, Color.Companion.getWhite(), null, UiComponents.AddProjectIcon, c4, 12607488, 102);
                        c4.end(false);
                    } else {
                        c4.startReplaceGroup(-1840564720);
                        c4.end(false);
                    }
                } else {
                    c4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                UiComponents.HomeScreen(this.state, (ComposerImpl) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
