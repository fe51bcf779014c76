package app.location;

/**
 * Źródło pozycji. Kolejność stałych liczy się: NmeaParser wybiera dokładność po ordinal()
 * (3 DGPS, 4 RTK float, 5 RTK). Etykieta jest polska i tłumaczy się ją przy wyświetlaniu.
 */
public enum FixSource {
    PHONE("GPS telefonu"),
    MOCK("Pozycja z odbiornika (aplikacja producenta)"),
    GNSS("GNSS"),
    DGPS("DGPS"),
    RTK_FLOAT("RTK float"),
    RTK("RTK");

    public final String label;

    FixSource(String label) {
        this.label = label;
    }
}
