/*
 * Robolectric tests for two helpers: the dex directory made for a named plugin must exist and end
 * with a separator, and HTML fetched by URL must come back as the whole page, or empty when the
 * URL can't be read.
 */
package app.plugin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginUtilsTest {
    @Test
    public void dexDirExistsAndEndsWithSeparator() {
        String dir = PluginUtils.getDexDir(RuntimeEnvironment.getApplication(), "plugin");
        assertTrue(dir.endsWith(File.separator));
        assertTrue(new File(dir).isDirectory());
    }

    @Test
    public void htmlTextIsWholePageOrEmpty() throws Exception {
        // Over 2500 characters, so the equality check fails if the returned text is cut short.
        String page = "<p>" + "x".repeat(2500) + "</p>";
        File file = File.createTempFile("page", ".html");
        file.deleteOnExit();
        Files.writeString(file.toPath(), page);
        assertEquals(page, PluginUtils.getHtmlText(file.toURI().toString()));
        // A malformed URL must give an empty string rather than throw.
        assertEquals("", PluginUtils.getHtmlText("not a url"));
    }
}
