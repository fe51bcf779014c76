package app.field;

/**
 * Draws the icon with no description. Variant 0 serves the navigation bar and 1 the rail, and both
 * draw it the same way.
 */
public final class IconContent implements m5.e_2 {
    public final int variant;
    public final x1.f_2 icon;

    public IconContent(x1.f_2 icon, int variant) {
        this.variant = variant;
        this.icon = icon;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                {
                    t0.e0_2 composer = (t0.e0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.O(flags & 1, (flags & 3) != 2)) {
                        q0.i1_2.b(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.R();
                    }
                    return z4.x_2.a;
                }
            default:
                {
                    t0.e0_2 composer = (t0.e0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    if (composer.O(flags & 1, (flags & 3) != 2)) {
                        q0.i1_2.b(icon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.R();
                    }
                    return z4.x_2.a;
                }
        }
    }
}
