/*
 * Composable body of the target screen's guide panel. It first draws a distance row from the
 * target's position and the fix and heading read from their State holders, then a card whose body
 * is a remembered composable lambda. Reading both states during composition subscribes this group
 * to them, so a new fix or heading recomposes the panel. The remaining fields are only passed
 * through to the card's content.
 */
package lambdas;

import app.field.MapViewModel;
import app.field.TargetCardContent;
import app.field.TargetView;
import app.field.UiComponents;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.location.GpsFix;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Guide panel of the target screen: distance and direction to the target from the current fix and
 * heading, then the target's card (status, depth, "Na mapie", "Dojazd").
 */
public final class TargetSidePanel implements Function2 {
    public final MapViewModel viewModel;
    public final TargetView item;
    public final State fixState;
    public final State headingState;
    /**
     * Passed on to the card content only; the distance row uses item's position.
     */
    public final int targetId;
    /**
     * Given to the card content, which can write a status message through it.
     */
    public final MutableState statusState;
    public final Context context;

    public TargetSidePanel(MapViewModel viewModel, TargetView item, State fixState, State headingState, int targetId, MutableState statusState,
            Context context) {
        this.viewModel = viewModel;
        this.item = item;
        this.fixState = fixState;
        this.headingState = headingState;
        this.targetId = targetId;
        this.statusState = statusState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        int flags = (Integer) p2;
        // The group is skipped when the caller reports unchanged inputs and the composer allows
        // skipping.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // fixState is cast to GpsFix and headingState to Double. A null in either holder
            // passes through the cast unchanged.
            UiComponents.DistanceRow(this.viewModel, this.item.position(), (GpsFix) this.fixState.getValue(), (Double) this.headingState.getValue(),
                    composer, 0);
            // The fixed key lets the composer keep one card-body lambda across recompositions and
            // refresh what it captures, rather than building a new one each time.
            UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-812466205, true,
                    new TargetCardContent(this.targetId, this.item, this.statusState, this.viewModel, this.context), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
