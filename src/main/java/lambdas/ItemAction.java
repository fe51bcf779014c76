package lambdas;

import app.field.MapViewModel;
import app.location.BtDevice;

import com.welbevel.teren.data.LocalProject;
import com.welbevel.teren.data.PhotoRef;
import com.welbevel.teren.data.Settings;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a list item. Kind 19: a project card opens its project. Kind 20: a paired Bluetooth
 * receiver becomes the position source. Kind 21: the remove button of a server photo hides it from
 * the observation being edited.
 */
public final class ItemAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 19) {
            ((MapViewModel) this.owner).selectProject(((LocalProject) this.item).pid, true);
        } else if (this.kind == 20) {
            MapViewModel viewModel = (MapViewModel) this.owner;
            BtDevice device = (BtDevice) this.item;
            viewModel.saveSettings(Settings.copy(viewModel.getSettings(), null, "bt", device.address, device.name, false, null, 49));
        } else {
            ((Collection) this.owner).add(((PhotoRef) this.item).id);
        }
        return Unit.INSTANCE;
    }
}
