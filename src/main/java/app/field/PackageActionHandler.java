package app.field;

public final class PackageActionHandler implements m5.e_2 {

    public final int theme;
    public final MapViewModel owner;
    public final com.welbevel.teren.data.Package pkg;

    public PackageActionHandler(MapViewModel mapViewModel, com.welbevel.teren.data.Package pkg, int changed, int theme) {
        this.theme = theme;
        this.owner = mapViewModel;
        this.pkg = pkg;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        t0.e0_2 composer = (t0.e0_2) composerArg;
        // Only theme 0 shows PackageOverview. Every other value, including negatives, falls to
        // PackageDetails. Both get the same owner, package and composer.
        switch (this.theme) {
            case 0: {
                int changedFlags = t0.p_2.A(1);
                ProjectScreens.PackageOverview(owner, pkg, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = t0.p_2.A(1);
                ProjectScreens.PackageDetails(owner, pkg, composer, changedFlags);
                break;
            }
        }
        return z4.x_2.a;
    }
}
