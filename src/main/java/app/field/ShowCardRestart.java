/*
 * Lets the composer rerun ShowCard when its scope is invalidated, reusing the modifier, spacing,
 * content and masks captured when the call first ran.
 */
package app.field;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Defers to UiComponents.ShowCard with the arguments stored at construction.
 */
public final class ShowCardRestart implements Function2 {
    public final Modifier modifier;
    public final float spacing;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public ShowCardRestart(Modifier modifier, float spacing, ComposableLambdaImpl content, int changed, int defaults) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) flagsArg).getClass();
        // changed | 1 sets the lowest bit before updateChangedFlags adjusts the mask, while
        // defaults goes through untouched.
        UiComponents.ShowCard(modifier, spacing, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
