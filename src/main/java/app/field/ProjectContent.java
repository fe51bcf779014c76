/*
 * Builds Compose content for three layouts chosen by kind. Kind 1 and the default branch each lay
 * out a scrolling, padded column. Kind 1 puts into it one card whose body is a new kind-0
 * ProjectContent, followed by a caption. The default branch, reached by the six-argument
 * constructor's kind 2, fills its column with four cards and a bottom spacer. Kind 0 draws a code
 * field, a name field, an optional message and an action button. Kind 1 hands its own scope, view
 * model and state holders to the kind-0 instance, so both read and write the same code, name,
 * error and loading states.
 */
package app.field;

import android.content.Context;

import app.localization.Localizer;

import app.field.FieldInput;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Serves as a three-argument composable body. What owner, errorText and loadingFlag hold depends
 * on kind, and invoke casts them to match, so kind and fields must come from the matching
 * constructor.
 */
public final class ProjectContent implements Function3 {
    public final int kind;
    /**
     * Holds a CoroutineScope for kinds 0 and 1 and a ManagedActivityResultLauncher for kind 2.
     */
    public final Object owner;
    public final MapViewModel viewModel;
    public final MutableState primaryText;
    public final MutableState secondaryText;
    /**
     * Typed as State so the kind-2 status holder fits here; cases 0 and 1 narrow it to
     * MutableState.
     */
    public final State errorText;
    /**
     * Kept as Object because it holds a MutableState whose value is read as Boolean for kinds 0
     * and 1, and a Context for kind 2.
     */
    public final Object loadingFlag;

    /**
     * This constructor always gives kind 2. Here owner is the ManagedActivityResultLauncher and loadingFlag a Context, and
     * the default branch casts them back. An object built by the seven-argument constructor with
     * kind 2 would fail those casts.
     */
    public ProjectContent(MutableState nameState, MapViewModel viewModel, ManagedActivityResultLauncher permissionLauncher, MutableState devicesState, MutableState statusState, Context context) {
        this.kind = 2;
        this.primaryText = nameState;
        this.viewModel = viewModel;
        this.owner = permissionLauncher;
        this.secondaryText = devicesState;
        this.errorText = statusState;
        this.loadingFlag = context;
    }

    /**
     * For kinds 0 and 1, owner must be a CoroutineScope and errorText and loadingFlag must be MutableState,
     * because cases 0 and 1 cast them that way.
     */
    public ProjectContent(CoroutineScope scope, MapViewModel viewModel, MutableState codeState, MutableState nameState, MutableState errorState, MutableState loadingState, int kind) {
        this.kind = kind;
        this.owner = scope;
        this.viewModel = viewModel;
        this.primaryText = codeState;
        this.secondaryText = nameState;
        this.errorText = errorState;
        this.loadingFlag = loadingState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Any kind other than 0 or 1 lands in the default branch, which expects the field layout
        // of the six-argument constructor.
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.owner;
                State error = (MutableState) this.errorText;
                State loading = (MutableState) this.loadingFlag;
                // In kind 0 the first argument is the enclosing card's ColumnScope. It is only
                // cast and never read, so the fields stack in the card's own column.
                ColumnScope cardScope = (ColumnScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int pN = (Integer) p3;
                // Example: a pN of 16 makes the second argument false, while 17 or 0 make it true.
                // When the check fails, the branch only calls composer.skipToGroupEnd().
                if (composer.shouldExecute((pN & 0x11) != 16, pN & 1)) {
                    MutableState codeState = this.primaryText;
                    String codeText = (String) codeState.getValue();
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(1, 2, 120);
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // The title style comes from the typography provided through LocalTypography,
                    // so the code field follows the current theme.
                    TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).titleLarge;
                    // Remembered with no key: later runs keep the first FieldInput built here,
                    // bound to the codeState seen on the first run.
                    Object next = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (next == empty) {
                        next = new FieldInput(codeState, 7);
                        composer.updateRememberedValue(next);
                    }
                    Function1 onCodeChange = (Function1) next;
                    // The trailing integers are the call's flag masks and are tied to which
                    // arguments are passed, so change them only together with the argument list.
                    OutlinedTextFieldKt.OutlinedTextField(codeText, onCodeChange, fillWidth, false, textStyle, UiComponents.CodeLabel, UiComponents.CodePlaceholder, null, keyboardOptions, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8224536);
                    MutableState nameState = this.secondaryText;
                    String nameText = (String) nameState.getValue();
                    KeyboardOptions keyboardOptions2 = new KeyboardOptions(2, 0, 126);
                    // Read from the slot after the code field's handler; remember calls are
                    // matched by position, so the order of these reads must not change between
                    // runs.
                    Object next2 = composer.rememberedValue();
                    if (next2 == empty) {
                        next2 = new FieldInput(nameState, 8);
                        composer.updateRememberedValue(next2);
                    }
                    // A null style leaves the name field on the text field's default style, while
                    // the code field uses titleLarge.
                    OutlinedTextFieldKt.OutlinedTextField(nameText, (Function1) next2, fillWidth, false, null, UiComponents.JoinNameLabel, UiComponents.NamePlaceholder, null, keyboardOptions2, null, true, 0, 0, null, null, composer, 14156208, 12779520, 8224568);
                    // A null message shows nothing; any other string is shown in accent.
                    String msg = (String) error.getValue();
                    if (msg == null) {
                        // Each branch passes its own constant to startReplaceGroup, and both are followed by the
                        // single end(false) below. Keep that pairing when adding branches.
                        composer.startReplaceGroup(-2011235303);
                    } else {
                        composer.startReplaceGroup(-2011235302);
                        TextKt.Text(msg, null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131066);
                    }
                    composer.end(false);
                    // Both labels go through Localizer.translate. The label flips as soon as
                    // loading changes, because the value is read during composition.
                    String buttonLabel = ((Boolean) loading.getValue()).booleanValue() ? Localizer.translate("Pobieram projekt\u2026") : Localizer.translate("Dodaj projekt");
                    boolean scopeChanged = composer.changedInstance(scope);
                    MapViewModel viewModel = this.viewModel;
                    // The plain | makes sure changedInstance runs for viewModel as well, so both
                    // comparisons are recorded on every run; || would skip the second call
                    // whenever scope changed.
                    boolean handlerChanged = scopeChanged | composer.changedInstance(viewModel);
                    Object next3 = composer.rememberedValue();
                    // The click handler captures scope and viewModel, so it is rebuilt when either one
                    // changed, and on the first run. The other captured states are read through
                    // their holders.
                    if (handlerChanged || next3 == empty) {
                        // The action receives the loading and error holders along with the code
                        // and name states, so it can update what this body reads on its next run.
                        next3 = new lambdas.AddProjectAction(scope, loading, error, viewModel, codeState, nameState, 1);
                        composer.updateRememberedValue(next3);
                    }
                    // The button is enabled only when loading is false and StringsKt.isBlank is false for
                    // the code value. The name field does not affect it.
                    UiComponents.ActionButton(buttonLabel, (Function0) next3, null, !(Boolean) loading.getValue() && !StringsKt.isBlank((String) codeState.getValue()), composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.owner;
                MutableState errorState = (MutableState) this.errorText;
                MutableState loadingState = (MutableState) this.loadingFlag;
                // In kinds 1 and 2 the first argument is the PaddingValues applied around the
                // column.
                PaddingValues padding = (PaddingValues) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int pN = (Integer) p3;
                // Bits 4 and 2 of pN are filled from composer.changed(padding) only when neither is set
                // yet: 4 if it returned true, 2 otherwise.
                if ((pN & 6) == 0) {
                    pN |= composer.changed(padding) ? 4 : 2;
                }
                // Example with 0x13: a pN of 18 (flag 16 plus 2 for unchanged padding, bit 0
                // clear) gives false and skips. A pN of 20 (padding changed) gives 16, which is
                // not 18, and composes.
                if (composer.shouldExecute((pN & 0x13) != 18, pN & 1)) {
                    // Modifiers apply in order: the outer padding and fill size come first, then
                    // scrolling, then a 16 inner padding that moves with the scrolled content.
                    Modifier then = PaddingKt.padding(ScrollKt.scroll(PaddingKt.padding(Modifier.Companion, padding).then(SizeKt.FillWholeMaxSize), ScrollKt.rememberScrollState(composer), true), 16);
                    // Children are spaced 12 apart and aligned to the start edge.
                    ColumnMeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                    // The composer's compound key is folded to an int for the node's composite key
                    // hash.
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap composition = composer.currentCompositionLocalMap();
                    Modifier lv = ComposedModifierKt.materializeModifier(composer, then);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // factory is used only when composer.inserting is true; otherwise useNode is called. The
                    // five setters below run in both cases and in this order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, columnMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, composition, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updater.set(composer, lv, ComposeUiNode.Companion.getSetModifier());
                    // rememberComposableLambda keeps one lambda for this call site, keyed by the
                    // constant, and replaces its body on each run with the freshly built kind-0
                    // instance, which shares this object's holders.
                    UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1119403116, true, new ProjectContent(scope, this.viewModel, this.primaryText, this.secondaryText, errorState, loadingState, 0), composer), composer, 384, 3);
                    // A translated caption follows the card inside the same column.
                    UiComponents.Caption(Localizer.translate("Kod dostaje si\u0119 w Welbevel: projekt \u2192 \u201eEkipa w terenie\u201d. Daje dost\u0119p tylko do tego projektu: planu, lot\u00f3w, map i cel\u00f3w. Imi\u0119 zapisuje si\u0119 przy sprawdzonych celach i wgranych plikach."), null, 0L, composer, 0, 6);
                    // Closes the node group opened by startReusableNode; end(true) marks it as a
                    // node group.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Casts that match the six-argument constructor's assignments; an instance built
                // otherwise with a default kind fails here.
                ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) this.owner;
                Context context = (Context) this.loadingFlag;
                PaddingValues padding = (PaddingValues) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int pN = (Integer) p3;
                if ((pN & 6) == 0) {
                    pN |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((pN & 0x13) != 18, pN & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier then2 = PaddingKt.padding(ScrollKt.scroll(PaddingKt.padding(companion, padding).then(SizeKt.FillWholeMaxSize), ScrollKt.rememberScrollState(composer), true), 16);
                    ColumnMeasurePolicy columnMeasure2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(12), Alignment.Companion.getStart(), composer, 6);
                    int compositeKey = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap composition2 = composer.currentCompositionLocalMap();
                    Modifier lv2 = ComposedModifierKt.materializeModifier(composer, then2);
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, columnMeasure2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, composition2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updater.set(composer, lv2, ComposeUiNode.Companion.getSetModifier());
                    // The first card receives primaryText, the name holder passed to the
                    // six-argument constructor.
                    UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(1395922449, true, new app.ui.ScreenLambda(7, this.primaryText), composer), composer, 384, 3);
                    MapViewModel viewModel = this.viewModel;
                    // This card gets the permission launcher plus the devices and status holders
                    // from the constructor, next to the view model.
                    UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-2009211334, true, new lambdas.GnssCard(viewModel, permissionLauncher, this.secondaryText, this.errorText, 2), composer), composer, 384, 3);
                    UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(14288217, true, new TabsAndCardsContent(viewModel, 3), composer), composer, 384, 3);
                    // The last card receives the Context stored in loadingFlag.
                    UiComponents.ShowCard(null, 0.0F, ComposableLambdaKt.rememberComposableLambda(2037787768, true, new app.ui.ScreenLambda(8, context), composer), composer, 384, 3);
                    // A 24-high spacer ends the column below the last card.
                    SpacerKt.Spacer(SizeKt.height(companion, 24), composer);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
