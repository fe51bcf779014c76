package store;

/** ProjectStore's companion object; it has no members. */
public final class ProjectStoreCompanion {
}
