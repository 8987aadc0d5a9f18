/*
 * Runs Unzipper on zip files built in a temporary folder. It checks the extracted files, the
 * callbacks in order, and that an entry leading outside the destination stops extraction. The
 * UrlProvider passes the zip's path as getBaseUrl and the destination folder as getCacheKey. The
 * StateCallback appends each callback to events and each progress value to values, and the
 * assertions read them after start() returns.
 */
package com.amap.api.mapcore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.StateCallback;
import unnamed.UrlProvider;

@RunWith(RobolectricTestRunner.class)
public class UnzipperTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List<String> events = new ArrayList<>();
    private final List<Long> values = new ArrayList<>();

    /**
     * Arguments come in name, text pairs; an odd count throws when the last name has no text. Each
     * test can call this only once, since TemporaryFolder.newFile fails if city.zip already
     * exists.
     */
    private File zip(String... namesAndTexts) throws Exception {
        File f = tmp.newFile("city.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                byte[] data = namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8);
                // Stored entries carry their sizes in the local header, which the progress total needs.
                ZipEntry entry = new ZipEntry(namesAndTexts[i]);
                // A STORED entry also needs its CRC set before putNextEntry, or ZipOutputStream
                // rejects it.
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(data.length);
                CRC32 crc = new CRC32();
                crc.update(data);
                entry.setCrc(crc.getValue());
                out.putNextEntry(entry);
                out.write(data);
                out.closeEntry();
            }
        }
        return f;
    }

    private void unzip(File zip, File dest) {
        new Unzipper(new UrlProvider() {
            @Override public String getBaseUrl() { return zip.getPath(); }
            @Override public String getCacheKey() { return dest.getPath(); }
        }, new StateCallback() {
            @Override public void onValue(long value) { values.add(value); }
            @Override public void onMessage(String message) { events.add("message:" + message); }
            @Override public void onStart() { events.add("start"); }
            @Override public void onStop() { events.add("stop"); }
            @Override public void onReset() { events.add("reset"); }
        }).start();
    }

    @Test
    public void extractsAnOfflinePackageAndReportsItsEntries() throws Exception {
        File dest = new File(tmp.getRoot(), "out");
        unzip(zip("beijing/map.dat", "0123456789", "beijing.txt", "city"), dest);

        assertEquals("0123456789", new String(Files.readAllBytes(new File(dest, "beijing/map.dat").toPath()), StandardCharsets.UTF_8));
        assertEquals("city", new String(Files.readAllBytes(new File(dest, "beijing.txt").toPath()), StandardCharsets.UTF_8));
        // The message lists the entry names in zip order, each followed by a semicolon, after the
        // single start event.
        assertEquals(List.of("start", "message:beijing/map.dat;beijing.txt;"), events);
        // Only the final value is checked: it must reach 100 once both entries, 14 bytes in all,
        // are written.
        assertEquals(Long.valueOf(100), values.get(values.size() - 1));
    }

    @Test
    public void stopsOnAnEntryThatLeavesTheTargetDirectory() throws Exception {
        File dest = new File(tmp.getRoot(), "out");
        // Relative to dest, ../evil.txt points at the temporary root, one level above the out
        // folder.
        unzip(zip("../evil.txt", "x"), dest);

        assertEquals("start", events.get(0));
        assertTrue(events.contains("stop"));
        // The escaping entry must not have been written into the temporary root.
        assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
    }
}
