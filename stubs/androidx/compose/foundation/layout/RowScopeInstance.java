// Stands for androidx.compose.foundation.layout.RowScopeInstance.
package androidx.compose.foundation.layout;

/**
 * Here it is also a FlowRowScope; in Compose it is only a RowScope.
 */
public final class RowScopeInstance implements FlowRowScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();
}
