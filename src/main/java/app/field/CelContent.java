/*
 * Renders content for one cel target, chosen by variant. The two title variants translate "Cel
 * {0}" with targetId and hand ScreenTitle a callback built from the view model and kept in the
 * composer's remembered slot. These two variants differ only in the code, 10 or 9, given to
 * ProjectActionCallback. The other variants pass the view model and targetId straight to
 * TargetScreen with no skip check of their own. Two constructors take their arguments in different
 * orders, and the second accepts an extra int that it never stores.
 */
package app.field;

import app.localization.Localizer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows one of two cel views chosen by variant. Variants 0 and 2 give a ScreenTitle labelled "Cel
 * {0}". Variant 1 and any other value give TargetScreen.
 */
public final class CelContent implements Function2 {
    public final int variant;
    /**
     * Fills the {0} placeholder of the title and is passed to TargetScreen as the target to show.
     */
    public final int targetId;
    /**
     * Captured by the title callbacks and passed to TargetScreen. composer.changedInstance on this
     * instance decides when a title callback is rebuilt.
     */
    public final MapViewModel viewModel;

    public CelContent(int targetId, int variant, MapViewModel viewModel) {
        this.variant = variant;
        this.targetId = targetId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the two lowest flag bits are tested. A value of 2 gives false, which lets
                // shouldExecute skip the title when nothing changed, while 0, 1 or 3 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = Localizer.translate("Cel {0}", this.targetId);
                    MapViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object nextSlot = composer.rememberedValue();
                    // The callback in the slot is reused. A new ProjectActionCallback is built and
                    // stored with updateRememberedValue only when composer.changedInstance reports a changed view model or the slot
                    // holds the Composer.Companion.getEmpty() sentinel.
                    if (changed || nextSlot == Composer.Companion.getEmpty()) {
                        nextSlot = new ProjectActionCallback(viewModel, 10);
                        composer.updateRememberedValue(nextSlot);
                    }
                    UiComponents.ScreenTitle(title, (Function0) nextSlot, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                UiComponents.TargetScreen(this.viewModel, this.targetId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String title = Localizer.translate("Cel {0}", this.targetId);
                    MapViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object nextSlot = composer.rememberedValue();
                    if (changed || nextSlot == Composer.Companion.getEmpty()) {
                        nextSlot = new ProjectActionCallback(viewModel, 9);
                        composer.updateRememberedValue(nextSlot);
                    }
                    UiComponents.ScreenTitle(title, (Function0) nextSlot, null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                UiComponents.TargetScreen(this.viewModel, this.targetId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Alternative argument order. The third argument is not kept, so two instances that differ
     * only in it behave the same.
     */
    public CelContent(MapViewModel viewModel, int targetId, int ignored, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.targetId = targetId;
    }
}
