package app.field;

/**
 * Defers to UiComponents.sectionCard with the arguments stored at construction.
 */
public final class ScreenSection implements m5.e_2 {
    public final k1.q_2 modifier;
    public final float spacing;
    public final e1.k_2 content;
    public final int changed;
    public final int defaults;

    public ScreenSection(k1.q_2 modifier, float spacing, e1.k_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        t0.e0_2 composer = (t0.e0_2) composerArg;
        ((Integer) flagsArg).getClass();
        // The incoming flags are only unboxed; the flags passed on come from the stored changed
        // value with bit 0 set.
        int flags = t0.p_2.A(changed | 1);
        UiComponents.sectionCard(modifier, spacing, content, composer, flags, defaults);
        return z4.x_2.a;
    }
}
