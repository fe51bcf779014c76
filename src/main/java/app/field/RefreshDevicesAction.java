/*
 * Click handler that asks for the Bluetooth connect permission where the platform needs it, then
 * reloads the list of Bluetooth devices into a shared state. Variant 0 first saves a copy of the
 * settings with "bt" written in.
 */
package app.field;

import android.os.Build;

import com.welbevel.teren.data.Settings;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshDevicesAction implements Function0 {
    public final int variant;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final MapViewModel viewModel;
    public final MutableState deviceList;

    public RefreshDevicesAction(ManagedActivityResultLauncher permissionLauncher, MapViewModel viewModel, MutableState deviceList, int variant) {
        this.variant = variant;
        this.permissionLauncher = permissionLauncher;
        this.viewModel = viewModel;
        this.deviceList = deviceList;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The runtime permission is only requested on API level S and above. launch
                    // returns at once, so the listing below runs without waiting for the user's
                    // answer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                    }
                    MapViewModel model = this.viewModel;
                    model.saveSettings(Settings.copy(model.getSettings(), null, "bt", null, null, false, null, 125));
                    // Writing the MutableState hands the new list to the composables that read
                    // deviceList.
                    deviceList.setValue(model.listBluetoothDevices());
                    break;
                }
            default:
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                    }
                    deviceList.setValue(this.viewModel.listBluetoothDevices());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
