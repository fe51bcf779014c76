// Stands for androidx.compose.ui.platform.ComposeView: hosts a composition on an Activity, recomposes it
// from the root when state changes, draws its Canvas after each composition, and lets a test read the screen, tap, type, touch and draw a Canvas.
package androidx.compose.ui.platform;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.unit.Density;
import java.util.HashMap;
import kotlin.jvm.functions.Function2;

public class ComposeView extends View {
    private final LayoutNode root = new LayoutNode();
    private final ComposerImpl composer = new ComposerImpl(new UiApplier(root));
    private final Runnable recompose = this::recompose;
    private Function2 content;

    public ComposeView(Context context) {
        super(context);
    }

    public void setContent(Function2 content) {
        this.content = content;
        Recomposer.register(recompose);
        recompose();
    }

    public void disposeComposition() {
        Recomposer.unregister(recompose);
        composer.dispose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    private void recompose() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        root.width = metrics.widthPixels;
        root.height = metrics.heightPixels;
        HashMap<CompositionLocal<?>, Object> locals = new HashMap<>();
        locals.put(AndroidCompositionLocals_androidKt.LOCAL_CONTEXT, getContext());
        locals.put(AndroidCompositionLocals_androidKt.LOCAL_CONFIGURATION, getResources().getConfiguration());
        locals.put(CompositionLocalsKt.LOCAL_DENSITY, new Density() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        });
        composer.compose(content, locals);
        // The draw phase follows each composition: what the Canvas reads (tiles it starts loading) redraws it.
        drawCanvas();
    }

    public LayoutNode getRoot() {
        return root;
    }

    /** The screen as indented text, one node per line. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        root.print(out, 0);
        return out.toString();
    }

    /** Taps the node whose label holds the text: its onClick, or the toggle of a checkbox or switch. */
    public boolean click(String text) {
        LayoutNode node = root.find(text, false);
        if (node == null) {
            return false;
        }
        if (node.onClick != null) {
            node.onClick.invoke();
        } else {
            node.onCheckedChange.invoke(!Boolean.TRUE.equals(node.checked));
        }
        return true;
    }

    /** Types a new value into the text field whose label holds the given text. */
    public boolean type(String label, String value) {
        LayoutNode node = root.find(label, true);
        if (node == null) {
            return false;
        }
        node.onValueChange.invoke(value);
        return true;
    }

    /** Runs the first Canvas's draw lambda on a screen-sized bitmap; null without a Canvas. */
    public Bitmap drawCanvas() {
        LayoutNode canvas = firstCanvas(root);
        if (canvas == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888);
        canvas.onDraw.invoke(new CanvasDrawScope(new android.graphics.Canvas(bitmap), getResources().getDisplayMetrics().density));
        return bitmap;
    }

    /** A finger on the first Canvas: its pointer-input handlers get the gesture (taps at a position, or a pan and zoom). */
    public boolean touch(SuspendingPointerInputModifierNodeImpl gesture) {
        LayoutNode canvas = firstCanvas(root);
        if (canvas == null) {
            return false;
        }
        for (PointerInputEventHandler handler : canvas.pointerInput) {
            handler.invoke(gesture, null);
        }
        return true;
    }

    private static LayoutNode firstCanvas(LayoutNode node) {
        if (node.onDraw != null) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = firstCanvas(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
