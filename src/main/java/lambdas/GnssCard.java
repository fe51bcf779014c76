/*
 * Composable card content, with a receiver scope, for the GNSS settings. It is skipped when the
 * flags say nothing changed. Otherwise it reads the gnss setting once and draws a header, the
 * status caption, and toggles for the phone and Bluetooth sources. When the setting is "bt", it
 * also shows each device in the devices state as a toggle, plus a refresh button. Both refresh
 * actions receive the permission launcher and the devices state.
 */
package lambdas;

import app.field.MapViewModel;
import app.field.ProjectActionCallback;
import app.field.RefreshDevicesAction;
import app.field.UiComponents;
import app.localization.Localizer;
import app.location.BtDevice;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Settings card of the position source: the positioning status, the phone's GPS or a paired
 * Bluetooth receiver, and with Bluetooth the paired devices to pick from and a refresh of the list.
 */
public final class GnssCard implements Function3 {
    public final MapViewModel viewModel;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final MutableState devices;
    public final State status;
    public final int kind;

    public GnssCard(MapViewModel viewModel, ManagedActivityResultLauncher permissionLauncher, MutableState devices, State status, int kind) {
        this.viewModel = viewModel;
        this.permissionLauncher = permissionLauncher;
        this.devices = devices;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        ComposerImpl composer = (ComposerImpl) p2;
        int flags = (Integer) p3;
        // The card is skipped only when bit 4 is set and bit 0 is clear. For example, flags 16
        // skips, while 17 or 0 runs.
        if (!composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // gnss is read once, so both toggles and the branch agree within one composition. Values
        // other than "phone" and "bt" leave both toggles off.
        String gnss = this.viewModel.getSettings().gnss;
        UiComponents.HeaderText("GNSS", null, composer, 0);
        UiComponents.Caption((String) this.status.getValue(), null, 0L, composer, 0, 6);
        UiComponents.ToggleRow(Localizer.translate("GPS telefonu"), gnss.equals("phone"), new ProjectActionCallback(this.viewModel, 7), composer, 0);
        UiComponents.ToggleRow("Bluetooth", gnss.equals("bt"), new RefreshDevicesAction(this.permissionLauncher, this.viewModel, this.devices, 0), composer, 0);
        if (gnss.equals("bt")) {
            // The two groups use different keys so Compose keeps the device list apart from the
            // empty branch when the source switches.
            composer.startReplaceGroup(-1601220513);
            for (BtDevice device : (List<BtDevice>) this.devices.getValue()) {
                // A device toggle is checked when its address equals the saved btAddress, and
                // settings are read again for each device.
                UiComponents.ToggleRow(device.name, device.address.equals(this.viewModel.getSettings().btAddress), new ItemAction(20, this.viewModel, device),
                        composer, 0);
            }
            IconButtonKt.IconButton(new RefreshDevicesAction(this.permissionLauncher, this.viewModel, this.devices, 1), null, true, null, null,
                    UiComponents.RefreshIcon, composer, 1572864, 58);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1601220514);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
