package app.field;

public final class TextActionContent implements m5.e_2 {
    public final String text;
    public final m5.a_2 onClick;
    public final k1.q_2 modifier;
    public final boolean enabled;

    public TextActionContent(int extra, String text, k1.q_2 modifier, m5.a_2 onClick, boolean enabled) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        t0.e0_2 composer0 = (t0.e0_2) composer;
        ((Integer) changed).getClass();
        // The flags are fixed, whatever bits the caller passed.
        int flags = t0.p_2.A(1);
        UiComponents.TextButton(text, onClick, modifier, enabled, composer0, flags);
        return z4.x_2.a;
    }
}
