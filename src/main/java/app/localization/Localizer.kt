package app.localization

// Looks up the translation of a Polish source text and fills its {n} placeholders with the
// arguments. Without a translation (or in Polish) the source text is used as it is.
object Localizer {

    @JvmField
    val placeholderPattern = "\\{(\\d+)\\}".toRegex()

    @JvmStatic
    fun translate(text: String, vararg args: Any?): String {
        val translated = Localization.translations[text] ?: text
        // DispatchFunction kind 0 fills one placeholder with its argument.
        val fill = DispatchFunction(0, args)
        return placeholderPattern.replace(translated) { match -> fill(match) as String }
    }
}
