package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * kotlin.io's private path helpers behind File.normalize(), which R8 inlined into
 * UriWrapper.normalize(); the library does not expose them, so they are repeated here.
 */
public final class FileUtilsKt {
    private FileUtilsKt() {
    }

    /**
     * Drops "." segments and lets each ".." remove the segment before it. A ".." with nothing
     * left to remove (or only other "..") is kept.
     */
    public static ArrayList normalize(List<File> segments) {
        ArrayList<File> list = new ArrayList<>(segments.size());
        for (File file : segments) {
            String name = file.getName();
            if (name.equals(".")) {
                continue;
            }
            if (name.equals("..") && !list.isEmpty() && !list.get(list.size() - 1).getName().equals("..")) {
                list.remove(list.size() - 1);
            } else {
                list.add(file);
            }
        }
        return list;
    }

    /**
     * Length of the root of a path that uses the platform separator: "/" gives 1,
     * "//host/share/..." the whole "//host/share/", "C:\" 3 and "C:" 2; a relative path gives 0.
     */
    public static int rootLength(String path) {
        char separator = File.separatorChar;
        int first = path.indexOf(separator, 0);
        if (first == 0) {
            if (path.length() > 1 && path.charAt(1) == separator) {
                first = path.indexOf(separator, 2);
                if (first >= 0) {
                    first = path.indexOf(separator, first + 1);
                    return first >= 0 ? first + 1 : path.length();
                }
            }
            return 1;
        }
        if (first > 0 && path.charAt(first - 1) == ':') {
            return first + 1;
        }
        if (first == -1 && path.endsWith(":")) {
            return path.length();
        }
        return 0;
    }
}
