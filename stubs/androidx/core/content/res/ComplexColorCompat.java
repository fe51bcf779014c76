// Stands for androidx.core.content.res.ComplexColorCompat (a plain color; XML colors are not inflated).
package androidx.core.content.res;

import android.content.res.Resources;

public final class ComplexColorCompat {
    public final int color;

    private ComplexColorCompat(int color) {
        this.color = color;
    }

    public static ComplexColorCompat from(int color) {
        return new ComplexColorCompat(color);
    }

    public static ComplexColorCompat createFromXml(Resources resources, int resId, Resources.Theme theme) throws Exception {
        return null;
    }
}
