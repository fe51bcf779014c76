/*
 * Permission-result callback that reloads the paired Bluetooth devices into the devices state,
 * whatever the grant was, so composables reading that state recompose with the new list. kind is
 * not read.
 */
package lambdas;

import app.field.MapViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** After the Bluetooth permission request: the list of paired devices is read again. */
public final class BluetoothPermissionResult implements Function1 {
    public final int kind;
    public final MapViewModel viewModel;
    public final MutableState devices;

    public BluetoothPermissionResult(int kind, MapViewModel viewModel, MutableState devices) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.devices = devices;
    }

    @Override
    public final Object invoke(Object granted) {
        this.devices.setValue(this.viewModel.listBluetoothDevices());
        return Unit.INSTANCE;
    }
}
