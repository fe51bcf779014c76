package app.field;

import android.os.Build;

import com.welbevel.teren.data.Settings;

import java.util.List;

/**
 * Reloads the Bluetooth device list into deviceList. Variant 0 also switches the settings to "bt"
 * first.
 */
public final class RefreshDevicesAction implements m5.a_2 {
    public final int variant;
    public final c.h_2 permissionLauncher;
    public final MapViewModel viewModel;
    public final t0.u0_2 deviceList;

    public RefreshDevicesAction(c.h_2 permissionLauncher, MapViewModel viewModel, t0.u0_2 deviceList, int variant) {
        this.variant = variant;
        this.permissionLauncher = permissionLauncher;
        this.viewModel = viewModel;
        this.deviceList = deviceList;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    // BLUETOOTH_CONNECT is a runtime permission only from API 31, so earlier
                    // versions skip the launcher.
                    if (Build.VERSION.SDK_INT >= 31) {
                        permissionLauncher.S("android.permission.BLUETOOTH_CONNECT");
                    }
                    MapViewModel model = this.viewModel;
                    // Only the second setting is replaced, with "bt"; mask 125 keeps the other
                    // fields from the current settings.
                    model.saveSettings(Settings.copy$default(model.getSettings(), null, "bt", null, null, false, null, 125));
                    List list = model.listBluetoothDevices();
                    deviceList.setValue(list);
                    break;
                }
            default:
                {
                    if (Build.VERSION.SDK_INT >= 31) {
                        permissionLauncher.S("android.permission.BLUETOOTH_CONNECT");
                    }
                    List list = this.viewModel.listBluetoothDevices();
                    deviceList.setValue(list);
                    break;
                }
        }
        return z4.x_2.a;
    }
}
