package app.field

/** Ekran aplikacji; router rysuje jeden ekran na wartość. Dołączanie to [JoinCode], cel to [TargetCard]. */
interface Screen {
    /** Projekt [pid] z zakładkami mapy, celów i lotów. */
    data class Project(val pid: String) : Screen
}

/** Lista projektów (ekran startowy). */
object HomeScreen : Screen

/** Ustawienia. */
object MenuScreen : Screen
