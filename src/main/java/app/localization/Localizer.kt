package app.localization

// Looks up the translation of a Polish source text and fills its {n} placeholders with the
// arguments. Without a translation (or in Polish) the source text is used as it is.
object Localizer {

    @JvmField
    val placeholderPattern = "\\{(\\d+)\\}".toRegex()

    @JvmStatic
    fun translate(text: String, vararg args: Any?): String {
        val translated = Localization.translations[text] ?: text
        // This lambda, compiled, is DispatchFunction kind 0.
        return placeholderPattern.replace(translated) { match ->
            args.getOrNull(match.groupValues[1].toInt()).toString()
        }
    }
}
