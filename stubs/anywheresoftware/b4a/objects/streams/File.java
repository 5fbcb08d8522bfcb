// Stand-in for the B4A core runtime's File: reads text files, the apk's assets among them.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        try (InputStream in = ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
