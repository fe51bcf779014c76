// Stands for androidx.compose.ui.text.SaversKt: the savers the text style restore lambdas read (restore only).
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.ArrayList;
import java.util.List;

public final class SaversKt {
    public static final Saver<TextAlign, Object> TextAlignSaver = it -> new TextAlign((Integer) it);
    public static final Saver<TextDirection, Object> TextDirectionSaver = it -> new TextDirection((Integer) it);
    public static final Saver<Hyphens, Object> HyphensSaver = it -> new Hyphens((Integer) it);
    public static final Saver<FontWeight, Object> FontWeightSaver = it -> new FontWeight((Integer) it);
    public static final Saver<FontStyle, Object> FontStyleSaver = it -> new FontStyle((Integer) it);
    public static final Saver<FontSynthesis, Object> FontSynthesisSaver = it -> new FontSynthesis((Integer) it);
    public static final Saver<BaselineShift, Object> BaselineShiftSaver = it -> new BaselineShift((Float) it);
    public static final Saver<TextDecoration, Object> TextDecorationSaver = it -> new TextDecoration((Integer) it);
    // false is Unspecified, else [value, unit type].
    public static final Saver<TextUnit, Object> TextUnitSaver = it -> new TextUnit(Boolean.FALSE.equals(it) ? 0x7fc00000L
            : TextUnitKt.pack((Long) ((List<?>) it).get(1), (Float) ((List<?>) it).get(0)));
    public static final Saver<TextIndent, Object> TextIndentSaver = it -> new TextIndent(
            TextUnitSaver.restore(((List<?>) it).get(0)).packedValue, TextUnitSaver.restore(((List<?>) it).get(1)).packedValue);
    public static final Saver<LineHeightStyle, Object> LineHeightStyleSaver = it -> new LineHeightStyle(
            (Float) ((List<?>) it).get(0), (Integer) ((List<?>) it).get(1));
    public static final Saver<TextGeometricTransform, Object> TextGeometricTransformSaver = it -> new TextGeometricTransform(
            (Float) ((List<?>) it).get(0), (Float) ((List<?>) it).get(1));
    public static final Saver<LocaleList, Object> LocaleListSaver = it -> {
        List<Locale> locales = new ArrayList<>();
        for (Object tag : (List<?>) it) {
            locales.add(new Locale((String) tag));
        }
        return new LocaleList(locales);
    };
    // [color (false or ARGB int), offset (false or [x, y]), blurRadius].
    public static final Saver<Shadow, Object> ShadowSaver = it -> {
        List<?> list = (List<?>) it;
        Object offset = list.get(1);
        return new Shadow(Boolean.FALSE.equals(list.get(0)) ? 16L : ColorKt.Color((Integer) list.get(0)),
                Boolean.FALSE.equals(offset) ? 0x7fc000007fc00000L
                        : ((long) Float.floatToRawIntBits((Float) ((List<?>) offset).get(0)) << 32)
                                | (Float.floatToRawIntBits((Float) ((List<?>) offset).get(1)) & 0xffffffffL),
                (Float) list.get(2));
    };
}
