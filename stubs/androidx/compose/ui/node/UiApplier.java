// Stands for androidx.compose.ui.node.UiApplier: inserts nodes under the current one.
package androidx.compose.ui.node;

public final class UiApplier {
    public final LayoutNode root;
    public LayoutNode current;

    public UiApplier(LayoutNode root) {
        this.root = root;
        this.current = root;
    }

    public void clear() {
        root.children.clear();
        current = root;
    }

    /**
     * This appends the node last and makes it current, unlike Compose's applier, which inserts at
     * an index.
     */
    public void insert(LayoutNode node) {
        node.parent = current;
        current.children.add(node);
        current = node;
    }

    public void up() {
        current = current.parent;
    }
}
