/*
 * Checks that FileUploader.uploadFile calls onFail with a reason, and never onSuccess, when the
 * server for upload credentials is gone. The backend is started only so that StsConfig points at a
 * real loopback address. It is then stopped before the upload begins.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/**
 * FileUploader reports a failure, and no URL, when the STS server can't be reached (a successful
 * upload: InfoActivityTest).
 */
public class FileUploaderTest {
    private final TestBackend backend = new TestBackend();

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    @Test
    public void uploadWithNoServerFailsAndNeverSucceeds() throws Exception {
        backend.start();
        // The file only has to exist with some bytes; its contents don't affect what is checked.
        File image = File.createTempFile("picked", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        backend.stop();
        String[] reason = new String[1];
        FileUploader.INSTANCE.uploadFile("portrait", image.getPath(), new UploadCallback() {
            @Override
            public void onFail(String why) {
                reason[0] = why;
            }

            @Override
            public void onSuccess(String url) {
                throw new AssertionError("uploaded with no server");
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        // The check right after the call assumes onFail has been delivered by the time uploadFile
        // returns.
        assertNotNull(reason[0]);
    }
}
