/*
 * Composes one entry of a lazy target list. It picks the TargetView at the given index, remembers
 * a click action for it and shows a clickable card whose body is TargetListCard. The card receives
 * the same user position, view model and heading State this item was built with, so those values
 * are shared by every item in the list.
 */
package app.field;

import app.field.TargetAction;
import app.geo.LatLng;

import java.util.List;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class TargetListItem implements Function4 {
    public final State $deviceHeadingDegrees;
    public final LatLng $position;
    public final MapViewModel $viewModel;
    /**
     * Read by the lazy list's item index, so it must have an element at every index the list asks
     * for.
     */
    public final List $targets;

    public TargetListItem(List list, MapViewModel mapViewModel, LatLng latLng, State state) {
        this.$targets = list;
        this.$viewModel = mapViewModel;
        this.$position = latLng;
        this.$deviceHeadingDegrees = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int changedBits = ((Number) obj4).intValue();
        int flags;
        // If the caller left bits 0b110 unset for itemScope, the composer decides them: 4 for
        // changed, 2 for unchanged. The index is handled the same way in bits 0x30, with 32 and
        // 16.
        if ((changedBits & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changedBits;
        } else {
            flags = changedBits;
        }
        if ((changedBits & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // False only when flags masked with 0x93 equal 146, which means bits 1, 4 and 7 are set
        // and bit 0 is clear. In that case the whole item is skipped.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            TargetView targetView = (TargetView) this.$targets.get(index);
            // The replace group ties the remembered action below to this item's slot.
            composer.startReplaceGroup(183177183);
            MapViewModel mapViewModel = this.$viewModel;
            // A new TargetAction is made and stored only when changed is set or the stored value
            // is Composer.Companion.getEmpty(). Otherwise the stored action is reused.
            boolean changed = composer.changedInstance(mapViewModel) | composer.changedInstance(targetView);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TargetAction(mapViewModel, targetView);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered TargetAction is the click handler. The card body is wrapped by
            // rememberComposableLambda under a fixed key, with a new TargetListCard built from the
            // current values.
            UiComponents.ShowCard(ClickableKt.clickable(Modifier.Companion, false, null, (Function0) rememberedValue, 15), 12, ComposableLambdaKt.rememberComposableLambda(2028086268, true, new TargetListCard(targetView, this.$position, mapViewModel, this.$deviceHeadingDegrees), composer), composer, 432, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
