/*
 * Static helpers for plugins: one gives the path of a private app directory named after a plugin,
 * the other downloads a URL's body as text.
 */
package app.plugin.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class PluginUtils {
    /**
     * getDir creates the directory if it is absent; the trailing separator lets callers append a
     * file name directly.
     */
    public static String getDexDir(final Context context, final String pluginName) {
        return context.getDir(pluginName, Context.MODE_PRIVATE).getAbsolutePath() + File.separator;
    }

    /**
     * Any exception, such as a malformed URL or a network failure, makes this return an empty
     * string.
     */
    public static String getHtmlText(String htmlUrl) {
        String s;
        try {
            final URL url = new URL(htmlUrl);
            final URLConnection connection = url.openConnection();
            connection.connect();
            final InputStream inputStream = connection.getInputStream();
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count = inputStream.read(buffer);
            // At end of stream read returns -1, which ends the loop.
            while (count > 0) {
                if (buffer.length == count) {
                    outputStream.write(buffer);
                } else {
                    outputStream.write(buffer, 0, count);
                }
                count = inputStream.read(buffer);
            }
            // Bytes are decoded with the platform default charset.
            s = new String(outputStream.toByteArray());
            outputStream.close();
            inputStream.close();
        } catch (Exception e) {
            s = "";
        }
        return s;
    }
}
