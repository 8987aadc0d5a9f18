package com.qk.bsl.utils.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cydadex.mvvm.http.DownLoadManager;
import com.google.gson.Gson;
import com.milenor.kkgsuhf.Saifjdf;
import com.qk.bsl.R;
import com.qk.bsl.mvvm.model.pojo.UpdateEntity;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.CheckCallback;
import unnamed.CheckRequest;
import unnamed.DownloadNotifier;
import unnamed.FileCreator;
import unnamed.GzipUtils;
import unnamed.InstallNotifier;
import unnamed.MapUtil;
import unnamed.ServerUrls;
import unnamed.TestBackend;
import unnamed.ToastUtils;
import unnamed.UpdateConfig;
import unnamed.UpdateInfo;
import unnamed.UpdateManager;
import unnamed.UpdateStrategy;

/**
 * The update check of the about screen, built as AboutViewModel builds it, against the stand-in
 * server of stubs/server started here on a free loopback port with a seed that names the version.
 * Its own sandbox (instrumentedPackages), so that HttpConstants.BASE_URL, fixed at class load on
 * this test's server, is not the one that other server tests find.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.qk.bsl.utils.update")
public class UpdateCheckTest {
    private TestBackend server;

    @After
    public void stopServer() throws Exception {
        if (server != null) server.stop();
    }

    @Test
    public void sameVersionOnServerSaysLatest() throws Exception {
        startServer(Path.of("stubs/server/seed.txt"));
        Application app = RuntimeEnvironment.getApplication();
        startUpdate(app);
        String latest = app.getString(R.string.now_just_latest_version);
        idleUntil(() -> latest.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newerForcedVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        Path seed = Files.createTempFile("seed", ".txt");
        Files.writeString(seed, Files.readString(Path.of("stubs/server/seed.txt"))
                .replace("\"editionCode\":\"1\",\"versionName\":\"1.0\"", "\"editionCode\":\"2\",\"versionName\":\"1.1\"")
                .replace("\"mandatory\":\"0\"", "\"mandatory\":\"1\""));
        startServer(seed);
        // Another caller made the download manager first, for the coroutine variant.
        DownLoadManager.Companion.getInstance(true);
        Application app = RuntimeEnvironment.getApplication();
        startUpdate(app);
        Robolectric.buildActivity(Activity.class).setup();

        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, offer.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertFalse(shadowOf(offer).isCancelable());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.qk.bsl.fileprovider", install.getData().getAuthority());

        UpdateInfo info = new UpdateInfo();
        info.setVersionName("1.1");
        File apk = new FileCreator().create(info);
        assertTrue(install.getData().getPath().endsWith(apk.getName()));
        byte[] served = new java.net.URL(ServerUrls.getUrl() + "/files/bsl.apk").openStream().readAllBytes();
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
    }

    @Test
    public void aFailedDownloadIsToldAndClosesTheProgress() throws Exception {
        Path seed = Files.createTempFile("seed", ".txt");
        Files.writeString(seed, Files.readString(Path.of("stubs/server/seed.txt"))
                .replace("\"editionCode\":\"1\"", "\"editionCode\":\"2\"")
                .replace("/files/bsl.apk", "/files/missing.apk"));
        startServer(seed);
        Application app = RuntimeEnvironment.getApplication();
        startUpdate(app);
        Robolectric.buildActivity(Activity.class).setup();

        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "下载失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** AboutViewModel.createNewConfig and startUpdate, as the view model joins them. */
    private void startUpdate(Application app) {
        Map<String, String> params = new HashMap<>();
        params.put("key", "UPDATE_INFO_ANDROID");
        params.put("timestamp", String.valueOf(new Date().getTime()));
        params.put("sign", Saifjdf.fgoi(MapUtil.sortToString(params)).replace("\r", "").replace("\n", ""));
        UpdateConfig config = UpdateConfig.createConfig().setCheckEntity(new CheckRequest()
                .setMethod("POST")
                .setUrl(ServerUrls.getUrl() + "/api/other/systemConfig/selectSysConfig")
                .setParams(params)
        ).setUpdateParser(httpResponse -> {
            String resultString = GzipUtils.gunzip(new JSONObject(httpResponse).getString("data"));
            String finalString = StringEscapeUtils.unescapeJson(Saifjdf.fdhjodh(resultString.replaceAll("\\n", "")));
            UpdateEntity entity = new Gson().fromJson(finalString.substring(1, finalString.length() - 1), UpdateEntity.class);
            UpdateInfo info = new UpdateInfo();
            info.setUpdateUrl(entity.getUpdateUrl());
            info.setVersionCode(Integer.parseInt(entity.getEditionCode()));
            info.setVersionName(entity.getVersionName());
            info.setUpdateContent(entity.getNewEditionContent());
            info.setForced("1".equals(entity.getMandatory()));
            return info;
        });
        UpdateManager manager = UpdateManager.create(config.setCheckWorker(HttpTextRequest.class));
        manager.setUpdateStrategy(new UpdateStrategy());
        manager.setDownloadNotifier(new DownloadNotifier());
        manager.setDownloadWorker(DownloadTask.class);
        manager.setCheckCallback(new CheckCallback(app, () -> ToastUtils.showShortSafe(app.getString(R.string.now_just_latest_version))));
        manager.setInstallNotifier(new InstallNotifier());
        manager.setFileCreator(new FileCreator());
        manager.check();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void startServer(Path seed) throws Exception {
        server = new TestBackend().start(seed.toString());
        assertNotNull(server.url);
    }
}
