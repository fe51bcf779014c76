package app.compat;

/**
 * Makes a project name usable as a folder name: characters that file systems reject become '_'.
 */
public final class FileNames {

    public static String safeName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
    }
}
