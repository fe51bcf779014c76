package app.field;

/**
 * TabsAndCardsContent feeds ordinal() into its change checks, so reordering constants changes those
 * values.
 */
public enum MapLayer {
    MAP,
    TARGETS,
    FLIGHTS;

    MapLayer() {}
}
