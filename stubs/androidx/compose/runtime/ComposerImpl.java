// Stands for androidx.compose.runtime.ComposerImpl: runs composable bodies (nothing is skipped), keeps
// remembered values per group-key path across passes, and builds a fresh node tree on every pass.
package androidx.compose.runtime;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.UiApplier;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the library's composer, which skips groups whose inputs are unchanged and keeps slots in
 * a positional table, this composer keys each remembered slot by a group path plus its index in
 * the group. For example, slot 0 of the second key-7 group under the root is "/7.1#0".
 */
public class ComposerImpl implements Composer {
    private static final PersistentCompositionLocalMap LOCALS = new PersistentCompositionLocalMap() {
    };

    public final UiApplier applier;
    public boolean inserting = true;
    public long compoundKeyHash;
    private final HashMap<String, Object> slots = new HashMap<>();
    private final HashSet<String> visited = new HashSet<>();
    private final ArrayDeque<HashMap<CompositionLocal<?>, Object>> provided = new ArrayDeque<>();
    private HashMap<CompositionLocal<?>, Object> locals = new HashMap<>();
    private Group group;
    private String lastSlot;

    public ComposerImpl(UiApplier applier) {
        this.applier = applier;
    }

    /** One pass from the root; slots the pass did not reach are forgotten. */
    public void compose(Function2 content, Map<CompositionLocal<?>, Object> rootLocals) {
        applier.clear();
        group = new Group("", null, false);
        visited.clear();
        provided.clear();
        locals = new HashMap<>(rootLocals);
        content.invoke(this, 1);
        for (Iterator<Map.Entry<String, Object>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> slot = it.next();
            if (!visited.contains(slot.getKey())) {
                it.remove();
                forget(slot.getValue());
            }
        }
    }

    /** Forgets every slot, as when the host goes away. */
    public void dispose() {
        for (Object value : slots.values()) {
            forget(value);
        }
        slots.clear();
    }

    private static void forget(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    private void start(int key, boolean node) {
        // Same-key siblings are numbered in call order. If an earlier same-key sibling is added or
        // dropped, a later one takes over its number and that sibling's slots.
        int seen = group.seen.merge(key, 1, Integer::sum) - 1;
        group = new Group(group.path + "/" + key + (seen == 0 ? "" : "." + seen), group, node);
        compoundKeyHash = group.path.hashCode();
    }

    private void endGroup() {
        if (group.parent == null) {
            return;
        }
        if (group.created) {
            applier.up();
        }
        group = group.parent;
        compoundKeyHash = group.path.hashCode();
    }

    public Composer startRestartGroup(int key) {
        start(key, false);
        return this;
    }

    public RecomposeScopeImpl endRestartGroup() {
        endGroup();
        return new RecomposeScopeImpl();
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    public void end(boolean isNode) {
        endGroup();
    }

    public void startReusableNode() {
        start(125, true);
    }

    public void createNode(Function0 factory) {
        applier.insert((LayoutNode) factory.invoke());
        group.created = true;
    }

    public void useNode() {
    }

    /**
     * Always true, and skipToGroupEnd does nothing, unlike the library, which skips a body whose
     * parameters are unchanged.
     */
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    public void endDefaults() {
    }

    public Object rememberedValue() {
        lastSlot = group.path + "#" + group.slot++;
        visited.add(lastSlot);
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : Composer.Companion.getEmpty();
    }

    public void updateRememberedValue(Object value) {
        Object old = slots.put(lastSlot, value);
        if (old != value) {
            forget(old);
        }
    }

    /** Composer.cache: the remembered value, made anew when invalid or not yet there. */
    public Object cache(boolean invalid, Function0 block) {
        Object value = rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = block.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != Composer.Companion.getEmpty() && Objects.equals(old, value)) {
            return false;
        }
        slots.put(lastSlot, value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        slots.put(lastSlot, value);
        return true;
    }

    public <T> T consume(CompositionLocal<T> key) {
        return locals.containsKey(key) ? (T) locals.get(key) : key.defaultFactory.invoke();
    }

    public PersistentCompositionLocalMap currentCompositionLocalMap() {
        // Always an empty map, unlike the library, which returns the locals in scope; provided
        // values live only in locals.
        return LOCALS;
    }

    public void startProvider(CompositionLocal<?> key, Object value) {
        provided.push(locals);
        locals = new HashMap<>(locals);
        locals.put(key, value);
    }

    public void endProvider() {
        locals = provided.pop();
    }

    private static final class Group {
        final String path;
        final Group parent;
        final HashMap<Integer, Integer> seen = new HashMap<>();
        boolean created;
        int slot;

        Group(String path, Group parent, boolean node) {
            this.path = path;
            this.parent = parent;
        }
    }
}
