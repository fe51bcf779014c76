package app.ui;

import a4.u_2;

public abstract class OwnerHolder {

    /**
     * This is one shared marker instance, labelled NO_OWNER and created when the class loads.
     */
    public static final u_2 noOwner = new u_2("NO_OWNER", 1);
}
