/** Stand-in for BigImageViewPager (cc.shinichi.library), not served by any registry: the extension of a file name (text after the last dot, "" if none). */
package cc.shinichi.library.tool.file;

import java.io.File;

public class FileUtil {
    public static String getFileExtension(String path) {
        if (path == null) return "";
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getFileExtension(File file) {
        return file == null ? "" : getFileExtension(file.getName());
    }
}
