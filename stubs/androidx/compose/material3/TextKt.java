// Stands for androidx.compose.material3.TextKt: a Text node shows its string.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

/**
 * Only the string and modifier are kept; style, color, maxLines and overflow, which the library
 * applies, go unused.
 */
public final class TextKt {
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        LayoutNode.leaf(composer, "Text", modifier).text = text;
    }
}
