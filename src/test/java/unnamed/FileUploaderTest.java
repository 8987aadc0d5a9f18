package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

/** A picked image goes up through FileUploader: STS token from the server, then PUT into its bucket. */
public class FileUploaderTest {
    private final TestBackend backend = new TestBackend();

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    @Test
    public void uploadStoresTheFileWhereTheReturnedUrlPoints() throws Exception {
        backend.start();
        File image = File.createTempFile("picked", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(image.toPath(), bytes);
        String[] result = new String[2];
        FileUploader.INSTANCE.uploadFile("portrait", image.getPath(), new UploadCallback() {
            @Override
            public void onFail(String reason) {
                result[1] = reason;
            }

            @Override
            public void onSuccess(String url) {
                result[0] = url;
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        assertEquals(null, result[1]);
        assertNotNull(result[0]);
        assertTrue(result[0], result[0].startsWith(backend.url + "/files/portrait/") && result[0].endsWith(".jpg"));
        assertArrayEquals(bytes, new URL(result[0]).openStream().readAllBytes());

        backend.stop();
        FileUploader.INSTANCE.uploadFile("portrait", image.getPath(), new UploadCallback() {
            @Override
            public void onFail(String reason) {
                result[1] = reason;
            }

            @Override
            public void onSuccess(String url) {
                throw new AssertionError("uploaded with no server");
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        assertNotNull(result[1]);
    }
}
