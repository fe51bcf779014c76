/*
 * Reads attributes for a vector drawable parsed from an XML resource. Each getter first checks the
 * parser for the named attribute and returns a default when it is absent. Every read ORs the
 * TypedArray's changing-configuration flags into config, so config builds up across calls.
 * vectorData is a PathParser created with a 64-float node buffer. equals, hashCode and toString
 * use only parser and config.
 */
package vector.parse;

import app.sync.MathUtils;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

import androidx.compose.ui.graphics.vector.PathParser;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.TypedArrayUtils;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser parser;
    /**
     * The bitwise union of the changing configurations of every TypedArray read so far; it starts
     * at 0.
     */
    public int config;

    public final PathParser vectorData;

    public AndroidVectorParser(XmlResourceParser parser) {
        this.parser = parser;
        this.config = 0;
        PathParser data = new PathParser();
        data.nodeData = new float[64];
        this.vectorData = data;
    }

    /**
     * Falls back to a color built from 0 when the parser check for name fails, when inflating the
     * referenced resource throws, or when it returns null. Configurations are merged in every
     * case.
     */
    public final ComplexColorCompat getComplexColor(TypedArray typedArray, Resources.Theme theme, String name, int index) {
        ComplexColorCompat color;
        if (TypedArrayUtils.hasAttribute(this.parser, name)) {
            TypedValue typedValue = new TypedValue();
            // The raw value is checked first, so inline colors are used directly without a
            // resource lookup.
            typedArray.getValue(index, typedValue);
            // Types 28..31 are the inline color values (#argb8, #rgb8, #argb4, #rgb4).
            if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                color = ComplexColorCompat.from(typedValue.data);
            } else {
                // Otherwise the value is taken as a reference to a color resource and inflated
                // against the given theme.
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(index, 0);
                try {
                    color = ComplexColorCompat.createFromXml(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                    color = null;
                }
                if (color == null) {
                    color = ComplexColorCompat.from(0);
                }
            }
        } else {
            color = ComplexColorCompat.from(0);
        }
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return color;
    }

    public final float getFloat(TypedArray typedArray, String name, int index, float defValue) {
        // defValue is returned when the parser lacks the attribute, and it is also getFloat's
        // fallback.
        float value = TypedArrayUtils.hasAttribute(this.parser, name) ? typedArray.getFloat(index, defValue) : defValue;
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return value;
    }

    public final void addChangingConfigurations(int configs) {
        // OR keeps the flags from earlier reads; adding the same flags again changes nothing.
        this.config |= configs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) obj;
        // vectorData plays no part in equality, so two parsers over equal XML parsers with the
        // same config are equal.
        return Intrinsics.areEqual(this.parser, androidVectorParser.parser) && this.config == androidVectorParser.config;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.config) + (this.parser.hashCode() * 31);
    }

    @Override
    public String toString() {
        return MathUtils.appendClosing(new StringBuilder("AndroidVectorParser(xmlParser=").append(this.parser).append(", config="), this.config, ')');
    }
}
