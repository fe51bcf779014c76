package app.field;

/**
 * Lays out content in a column with the given padding and 8 spacing between children.
 */
public final class FloatPaddedContent implements m5.e_2 {
    public final float padding;
    public final e1.k_2 content;

    public FloatPaddedContent(float padding, e1.k_2 content) {
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        t0.e0_2 composer = (t0.e0_2) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            k1.q_2 modifier = u.b_2.p(k1.n_2.a, padding);
            u.s_2 columnPolicy = u.q_2.a(u.h_2.g(8), k1.b_2.p, composer, 6);
            int compoundKeyHash = Long.hashCode(composer.T);
            t0.j1_2 localMap = composer.l();
            k1.q_2 materialized = k1.a_2.c(modifier, composer);
            k2.g_2.b.getClass();
            k2.e_2 nodeFactory = k2.f_2.b;
            // Z() here pairs with p(true) after the content; keep both on the same path.
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t0.p_2.z(columnPolicy, k2.f_2.f, composer);
            t0.p_2.z(localMap, k2.f_2.e, composer);
            t0.p_2.z(compoundKeyHash, k2.f_2.g, composer);
            t0.p_2.v(composer, k2.f_2.h);
            t0.p_2.z(materialized, k2.f_2.d, composer);
            u.t_2 columnScope = u.t_2.a;
            Integer changedFlags = 6;
            // content always receives 6 as its flags, whatever flags this block was given.
            content.f(columnScope, composer, changedFlags);
            composer.p(true);
        } else {
            composer.R();
        }
        return z4.x_2.a;
    }
}
