package app.field;

/**
 * Passes the stored code, label, weight and enabled flag to UiComponents.StatusBadge each time g
 * runs. The composer arrives as the first argument.
 */
public final class SampleRecordAction implements m5.e_2 {

    public final int requestCode;
    public final String label;
    public final float weight;
    public final boolean enabled;

    public SampleRecordAction(int requestCode, String label, float weight, boolean enabled, int changed) {
        this.requestCode = requestCode;
        this.label = label;
        this.weight = weight;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        t0.e0_2 composer = (t0.e0_2) composerArg;
        final int code = this.requestCode;
        final String text = this.label;
        final float amount = this.weight;
        final boolean active = this.enabled;
        UiComponents.StatusBadge(code, text, amount, active, composer, t0.p_2.A(385));
        return z4.x_2.a;
    }
}
