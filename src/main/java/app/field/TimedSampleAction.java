package app.field;

/**
 * Copies the session name, time range and count into UiComponents.TextLabel when g runs. The count
 * goes last, after the flags argument, matching the call's parameter order.
 */
public final class TimedSampleAction implements m5.e_2 {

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
    public final Object g(Object composerArg, Object changedArg) {
        t0.e0_2 composer = (t0.e0_2) composerArg;
        final String name = this.sessionName;
        final long start = this.startTime;
        final long end = this.endTime;
        final int total = this.count;
        UiComponents.TextLabel(name, start, end, composer, t0.p_2.A(1), total);
        return z4.x_2.a;
    }
}
