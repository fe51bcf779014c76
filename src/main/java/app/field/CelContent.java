package app.field;

import app.localization.Localizer;

/**
 * Shows one of two cel views chosen by variant. Variants 0 and 2 give an ItemButton labelled "Cel
 * {0}". Variant 1 and any other value give PackageDetails.
 */
public final class CelContent implements m5.e_2 {
    public final int variant;
    public final int celNumber;
    public final MapViewModel action;

    public CelContent(int celNumber, int variant, MapViewModel mapViewModel) {
        this.variant = variant;
        this.celNumber = celNumber;
        this.action = mapViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                t0.e0_2 composer = (t0.e0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    String translate = Localizer.localize("Cel {0}", this.celNumber);
                    MapViewModel mapViewModel = this.action;
                    boolean zh = composer.h(mapViewModel);
                    Object nextSlot = composer.L();
                    // The callback in the slot is reused. A new ProjectActionCallback is built and
                    // stored with g0 only when composer.h reports a changed view model or the slot
                    // holds the t0.j_2.a sentinel.
                    if (zh || nextSlot == t0.j_2.a) {
                        nextSlot = new ProjectActionCallback(mapViewModel, 10);
                        composer.g0(nextSlot);
                    }
                    ScreenComponentsKt.ItemButton(translate, (m5.a_2) nextSlot, null, composer, 0, 4);
                } else {
                    composer.R();
                }
                return z4.x_2.a;
            }
            case 1: {
                t0.e0_2 composer = (t0.e0_2) obj;
                ((Integer) obj2).getClass();
                int i = t0.p_2.A(1);
                ScreenComponentsKt.PackageDetails(this.action, this.celNumber, composer, i);
                break;
            }
            case 2: {
                t0.e0_2 composer = (t0.e0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    String translate = Localizer.localize("Cel {0}", this.celNumber);
                    MapViewModel mapViewModel = this.action;
                    boolean zh = composer.h(mapViewModel);
                    Object nextSlot = composer.L();
                    if (zh || nextSlot == t0.j_2.a) {
                        // This matches variant 0 except that the callback code is 9 instead of 10.
                        nextSlot = new ProjectActionCallback(mapViewModel, 9);
                        composer.g0(nextSlot);
                    }
                    ScreenComponentsKt.ItemButton(translate, (m5.a_2) nextSlot, null, composer, 0, 4);
                } else {
                    composer.R();
                }
                return z4.x_2.a;
            }
            default: {
                t0.e0_2 composer = (t0.e0_2) obj;
                ((Integer) obj2).getClass();
                int i = t0.p_2.A(1);
                ScreenComponentsKt.PackageDetails(this.action, this.celNumber, composer, i);
                break;
            }
        }
        return z4.x_2.a;
    }

    /**
     * The third int is not stored, and the view model comes first, unlike in the other
     * constructor.
     */
    public CelContent(MapViewModel mapViewModel, int celNumber, int ignored, int variant) {
        this.variant = variant;
        this.action = mapViewModel;
        this.celNumber = celNumber;
    }
}
