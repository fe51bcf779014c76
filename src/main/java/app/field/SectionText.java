package app.field;

/**
 * Draws text as a colored label through ProjectScreens.coloredLabel.
 */
public final class SectionText implements m5.e_2 {
    public final String text;
    public final long textColor;
    public final long backgroundColor;

    public SectionText(String text, long textColor, long backgroundColor, int mask) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        t0.e0_2 composer = (t0.e0_2) composerArg;
        ((Integer) flagsArg).getClass();
        // The incoming flags are only unboxed; coloredLabel always gets t0.p_2.A(1).
        int flags = t0.p_2.A(1);
        ProjectScreens.coloredLabel(text, textColor, backgroundColor, composer, flags);
        return z4.x_2.a;
    }
}
