// Stands for androidx.compose.ui.node.LayoutNode: one node of the screen, recording what a user sees
// (text, value, checked) and can do (onClick, onValueChange, onCheckedChange, a Canvas draw lambda, pointer input).
package androidx.compose.ui.node;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.layout.OnSizeChangedModifier;
import androidx.compose.ui.unit.IntSize;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNode implements ComposeUiNode {
    private static final List<String> LAYOUT = Arrays.asList("Box", "Row", "Column", "Spacer", "Surface", "Scaffold");

    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    public LayoutNode lookaheadRoot;
    public String kind = "Box";
    public String text;
    public String value;
    public Boolean checked;
    public boolean enabled = true;
    public Function0 onClick;
    public Function1 onValueChange;
    public Function1 onCheckedChange;
    public Function1 onDraw;
    public final List<PointerInputEventHandler> pointerInput = new ArrayList<>();
    public int width;
    public int height;

    /** Opens a node of the given kind under the current one (close it with {@link #close}). */
    public static LayoutNode open(Composer composer, String kind, Modifier modifier) {
        ComposerImpl c = (ComposerImpl) composer;
        LayoutNode node = new LayoutNode();
        node.kind = kind;
        c.startReusableNode();
        c.createNode(() -> node);
        if (modifier != null) {
            node.setModifier(modifier);
        }
        return node;
    }

    public static void close(Composer composer) {
        ((ComposerImpl) composer).end(true);
    }

    public static LayoutNode leaf(Composer composer, String kind, Modifier modifier) {
        LayoutNode node = open(composer, kind, modifier);
        close(composer);
        return node;
    }

    public void setModifier(Modifier modifier) {
        if (modifier instanceof CombinedModifier) {
            setModifier(((CombinedModifier) modifier).outer);
            setModifier(((CombinedModifier) modifier).inner);
        } else if (modifier instanceof ClickableElement) {
            onClick = ((ClickableElement) modifier).onClick;
        } else if (modifier instanceof SuspendPointerInputElement) {
            pointerInput.add(((SuspendPointerInputElement) modifier).pointerInputEventHandler);
        } else if (modifier instanceof OnSizeChangedModifier) {
            LayoutNode root = this;
            while (root.parent != null) {
                root = root.parent;
            }
            ((OnSizeChangedModifier) modifier).onSizeChanged.invoke(new IntSize((long) root.width << 32 | root.height));
        }
    }

    /** The text a user reads on this node: its own, else that of the nodes inside it. */
    public String label() {
        if (text != null) {
            return text;
        }
        StringBuilder all = new StringBuilder();
        for (LayoutNode child : children) {
            String inner = child.label();
            if (!inner.isEmpty()) {
                all.append(all.length() == 0 ? "" : " ").append(inner);
            }
        }
        return all.toString();
    }

    boolean shown() {
        return !LAYOUT.contains(kind) || onClick != null;
    }

    /** Appends this node and the nodes inside it, one line each, indented by depth. */
    public void print(StringBuilder out, int depth) {
        int inner = depth;
        if (shown()) {
            out.append("  ".repeat(depth)).append(kind);
            String label = label();
            if (!label.isEmpty()) {
                out.append(" \"").append(label).append('"');
            }
            if (value != null) {
                out.append(" = \"").append(value).append('"');
            }
            if (checked != null) {
                out.append(checked ? " [x]" : " [ ]");
            }
            if (!enabled) {
                out.append(" (disabled)");
            }
            out.append('\n');
            inner++;
        }
        if (text == null || !shown()) {
            for (LayoutNode child : children) {
                child.print(out, inner);
            }
        }
    }

    /** The first node, this one or inside it, whose label holds the given text (or whose kind it is) and that reacts to it. */
    public LayoutNode find(String what, boolean field) {
        for (LayoutNode child : children) {
            LayoutNode found = child.find(what, field);
            if (found != null) {
                return found;
            }
        }
        boolean acts = field ? onValueChange != null : onClick != null || onCheckedChange != null;
        return acts && (label().contains(what) || kind.equals(what)) ? this : null;
    }
}
