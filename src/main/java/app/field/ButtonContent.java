package app.field;

import q0.e5_2;
import q0.f5_2;
import q0.w4_2;

/**
 * Label content for a button row. Variant 0 is used for a Button scope; any other value is used
 * for an OutlinedButton scope.
 */
public final class ButtonContent implements m5.f_2 {
    public final int variant;
    public final String label;

    public ButtonContent(String str, int i4) {
        this.variant = i4;
        this.label = str;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                u.k1_2 rowScope = (u.k1_2) obj;
                t0.e0_2 composer = (t0.e0_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                n5.j_2.e(rowScope, "$this$Button");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    v2.n0 style = ((e5_2) composer.j(f5_2.a)).m;
                    w4_2.b(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
            default: {
                u.k1_2 rowScope = (u.k1_2) obj;
                t0.e0_2 composer = (t0.e0_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                n5.j_2.e(rowScope, "$this$OutlinedButton");
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    v2.n0 style = ((e5_2) composer.j(f5_2.a)).m;
                    // Only the outlined variant passes a colour. Its last mask is 131066 against
                    // 131070 in variant 0; the difference of 4 lines up with the colour in third
                    // position.
                    long color = ColorPalette.colorSurface;
                    w4_2.b(this.label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    break;
                } else {
                    composer.R();
                    break;
                }
            }
        }
        return z4.x_2.a;
    }
}
