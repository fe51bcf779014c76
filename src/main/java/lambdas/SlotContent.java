package lambdas;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.MyLocationKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.ZoomOutMapKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fixed slot contents: the icons of the refresh and settings buttons (22, 23), of the fit-project
 * and my-position buttons on the map (24, 25) and of the back button (30); built with the back
 * action, the back button of a top bar (none without an action). The other kinds are empty slots
 * (no top bar actions, no body for an unknown target).
 */
public final class SlotContent implements Function2, Function3 {
    public final int kind;
    public final Function0 onClick;
    public final boolean button;

    public SlotContent(int kind) {
        this.kind = kind;
        this.onClick = null;
        this.button = false;
    }

    public SlotContent(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
        this.button = true;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composer = (ComposerImpl) p1;
        int flags = (Integer) p2;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.button) {
            if (this.onClick != null) {
                IconButtonKt.IconButton(this.onClick, null, true, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1290376251, true, new SlotContent(30), composer), composer, 1572864, 62);
            }
            return Unit.INSTANCE;
        }
        ImageVector icon;
        switch (this.kind) {
            case 22:
                icon = RefreshKt.getRefresh(Icons.Filled.INSTANCE);
                break;
            case 23:
                icon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
                break;
            case 24:
                icon = ZoomOutMapKt.getZoomOutMap(Icons.Filled.INSTANCE);
                break;
            case 25:
                icon = MyLocationKt.getMyLocation(Icons.Filled.INSTANCE);
                break;
            case 30:
                icon = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
                break;
            default:
                return Unit.INSTANCE;
        }
        IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
