package app.field;

public final class LabeledButtonContent implements m5.e_2 {

    public final String label;
    public final m5.a_2 onClick;
    public final k1.q_2 modifier;
    public final boolean enabled;
    public final int flags;

    /**
     * The changed argument is not kept; g passes t0.p_2.A(1) in its place. Flags and the other
     * arguments go to ActionButton unchanged.
     */
    public LabeledButtonContent(String str, m5.a_2 onClick, k1.q_2 modifier, boolean z, int changed, int flags) {
        this.label = str;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = z;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        t0.e0_2 composer = (t0.e0_2) obj;
        ((Integer) obj2).getClass();
        int i = t0.p_2.A(1);
        ScreenComponentsKt.ActionButton(this.label, this.onClick, this.modifier, this.enabled, composer, i, this.flags);
        return z4.x_2.a;
    }
}
