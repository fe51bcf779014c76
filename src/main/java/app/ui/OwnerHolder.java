/*
 * Holds one shared Symbol named NO_OWNER as a static constant marker.
 */
package app.ui;

import kotlinx.coroutines.internal.Symbol;

public abstract class OwnerHolder {

    public static final Symbol noOwner = new Symbol("NO_OWNER");
}
