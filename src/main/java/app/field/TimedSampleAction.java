package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Copies the session name, time range and count into UiComponents.TextLabel when g runs. The count
 * goes last, after the flags argument, matching the call's parameter order.
 */
public final class TimedSampleAction implements Function2 {

    public final String sessionName;
    public final long startTime;
    public final long endTime;
    public final int count;

    public TimedSampleAction(String sessionName, long startTime, long endTime, int changed, int count) {
        this.sessionName = sessionName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        final String name = this.sessionName;
        final long start = this.startTime;
        final long end = this.endTime;
        final int total = this.count;
        UiComponents.PillLabel(name, start, end, composer, RecomposeScopeImplKt.updateChangedFlags(1), total);
        return Unit.INSTANCE;
    }
}
