/*
 * Unzips an archive into a directory on the calling thread and reports the outcome to a
 * StateCallback. doUnzip checks both paths, creates the destination and builds a ProgressListener.
 * That listener forwards percentages and turns a rejected path into onStop, recording it in a
 * flag. extractZip reads the archive twice: first to sum entry sizes and collect file names, then
 * through extractEntries, which checks that each target stays inside the destination and writes
 * files with writeEntry. Cancellation is one shared CancelState flag that the loops poll between
 * entries and between buffer reads.
 */
package com.amap.api.mapcore.util;

import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.StateCallback;
import unnamed.UrlProvider;

/**
 * Utility class responsible for unzipping archives on the calling thread
 * and dispatching lifecycle events to a {@link StateCallback}.
 *
 * <p>
 * Extraction is started through {@link #start()}; cancellation is
 * cooperative via the {@link CancelState} flag.
 * </p>
 */
public class Unzipper {

    /**
     * Shared by reference between the task and every extraction loop. Nothing shown sets it back
     * to false, so once cancelled a task stays cancelled, including for later start calls.
     */
    public static class CancelState {
        public boolean cancelled = false;
    }

    /**
     * Container describing a single unzip job.
     */
    private class UnzipTask {
        private StateCallback callback = null;
        private String zipPath;
        private String destDir;
        private CancelState state = new CancelState();
        /**
         * Holds file entry names, each followed by a semicolon, for example "a.txt;b/c.txt;". It
         * is passed to onMessage on success.
         */
        private String entryNames;

        /**
         * The provider is read only here, so the archive path and destination are fixed for the
         * task's lifetime.
         */
        public UnzipTask(UrlProvider provider, StateCallback callback) {
            this.zipPath = provider.getBaseUrl();
            this.destDir = provider.getCacheKey();
            this.callback = callback;
        }

        /**
         * Names shorter than two characters, including an empty scan, leave the field null, so
         * onMessage can receive null.
         */
        public void setEntryNames(String entryNames) {
            // A single one-letter file such as "x" yields "x;", which has length 2 and is kept.
            if (entryNames.length() > 1) {
                this.entryNames = entryNames;
            }
        }

        public String getDestDir() {
            return destDir;
        }

        public String getEntryNames() {
            return entryNames;
        }

        public StateCallback getCallback() {
            return callback;
        }

        public CancelState getState() {
            return state;
        }

        /**
         * Requests cancellation of the pending unzip task.
         */
        public void cancel() {
            state.cancelled = true;
        }

        public String getZipPath() {
            return zipPath;
        }
    }

    /**
     * Assigned once in the constructor and never replaced, so calling start again reruns the same
     * job with the same CancelState.
     */
    private UnzipTask task;

    public Unzipper(UrlProvider provider, StateCallback callback) {
        task = new UnzipTask(provider, callback);
    }

    /**
     * This only sets the flag. Running loops notice it at their next entry or buffer read.
     */
    public void cancel() {
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Extracts the archive into the destination directory, reporting
     * progress and completion to the callback.
     */
    public void start() {
        if (task != null) {
            doUnzip(task);
        }
    }

    private static void doUnzip(UnzipTask task) {
        if (task == null) {
            return;
        }

        StateCallback callback = task.getCallback();
        if (callback != null) {
            // onStart always fires first. Every exit after it ends in onReset when cancelled,
            // otherwise onStop or onMessage.
            callback.onStart();
        }

        String zipPath = task.getZipPath();
        final String destDir = task.getDestDir();

        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(destDir)) {
            if (task.getState().cancelled) {
                if (callback != null) {
                    callback.onReset();
                }
            } else {
                if (callback != null) {
                    callback.onStop();
                }
            }
            return;
        }

        File zipFile = new File(zipPath);
        if (!zipFile.exists()) {
            if (task.getState().cancelled) {
                if (callback != null) {
                    callback.onReset();
                }
            } else {
                if (callback != null) {
                    callback.onStop();
                }
            }
            return;
        }

        File targetSaveFile = new File(destDir);
        if (!targetSaveFile.exists()) {
            targetSaveFile.mkdirs();
        }

        // The listener is an anonymous class, so it records a rejection in this one-element array.
        // When the flag is set, the success branch skips onMessage because onStop was already
        // sent.
        final boolean[] rejected = new boolean[1];
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void onProgress(long percentage) {
                // Exceptions thrown by the callback's onValue are swallowed, so a failing progress
                // consumer does not abort extraction.
                try {
                    if (callback != null) {
                        callback.onValue(percentage);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError() {
                rejected[0] = true;
                if (callback != null) {
                    callback.onStop();
                }
            }
        };

        try {
            // Cancellation before extraction is reported here, but extractZip is still called.
            // Both of its passes stop at their first entry, so no file is written.
            if (task.getState().cancelled && callback != null) {
                callback.onReset();
            }

            extractZip(zipFile, targetSaveFile, progressListener, task);

            // A cancelled task ends in onReset. Otherwise it ends in onMessage with the collected
            // names, unless a path was rejected, in which case onStop has already been sent.
            if (task.getState().cancelled) {
                if (callback != null) {
                    callback.onReset();
                }
            } else {
                if (callback != null && !rejected[0]) {
                    callback.onMessage(task.getEntryNames());
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including I/O errors from the second pass, maps to onReset or onStop
            // according to the flag.
            if (task.getState().cancelled) {
                if (callback != null) {
                    callback.onReset();
                }
            } else {
                if (callback != null) {
                    callback.onStop();
                }
            }
        }
    }


    public interface ProgressListener {
        void onProgress(long percentage);

        void onError();
    }


    /**
     * The first pass runs only with a non-null listener. Without one, the total stays 0 and no
     * entry names are stored, which also disables progress reports.
     */
    private static void extractZip(File zipFile, File targetDir, ProgressListener progressListener, UnzipTask task) throws Exception {
        FileInputStream fileInputStream;
        ZipInputStream zipInputStream;
        CheckedInputStream cis;
        long mTotal = 0;
        StringBuffer stringBuffer = new StringBuffer();
        CancelState state = task.getState();

        if (progressListener != null) {
            // A failure in this pass is only printed. The second pass still runs with the total
            // summed so far, and the entry names may never be stored.
            try {
                //第一遍遍历是为了扫描所有实体以获取总字节数
                fileInputStream = new FileInputStream(zipFile);
                cis = new CheckedInputStream(fileInputStream, new CRC32());
                zipInputStream = new ZipInputStream(cis);

                ZipEntry mEntry;

                while ((mEntry = zipInputStream.getNextEntry()) != null) {
                    if (state != null && state.cancelled) {
                        zipInputStream.closeEntry();
                        zipInputStream.close();
                        cis.close();
                        fileInputStream.close();
                        break;
                    }

                    if (!mEntry.isDirectory()) {
                        // 修复相对路径漏洞，判断路径是否合法
                        if (!isSafePath(mEntry.getName())) {
                            // Breaking here stores the names collected so far. The second pass
                            // starts again from the first entry and still extracts entries that
                            // precede the rejected one, then stops at the same entry.
                            progressListener.onError();
                            // 路径不合法，关闭流，返回错误
                            break;
                        }
                        stringBuffer.append(mEntry.getName());
                        stringBuffer.append(";");
                    }

                    // Directory entries are added to the total as well as files.
                    mTotal += mEntry.getSize();
                    zipInputStream.closeEntry();
                }

                task.setEntryNames(stringBuffer.toString());

                zipInputStream.close();
                cis.close();
                fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // ZipInputStream reads only forward, so the second pass reopens the file. Exceptions from
        // here propagate to doUnzip's catch.
        fileInputStream = new FileInputStream(zipFile);
        cis = new CheckedInputStream(fileInputStream, new CRC32());
        zipInputStream = new ZipInputStream(cis);
        extractEntries(targetDir, zipInputStream, mTotal, progressListener, state);

        zipInputStream.close();
        cis.close();
        fileInputStream.close();
    }

    private static void extractEntries(File targetDir, ZipInputStream zipInputStream, long total,
                                       ProgressListener progressListener, CancelState state) throws Exception {
        ZipEntry entry;
        // Counts bytes already written by earlier files. writeEntry uses it as the offset for
        // cumulative progress.
        int current = 0;
        String currentFileName;

        // 第二遍遍历实际上是解压缩文件
        while ((entry = zipInputStream.getNextEntry()) != null) {
            if (state != null && state.cancelled) {
                zipInputStream.closeEntry();
                break;
            }

            currentFileName = entry.getName();

            String realPath = targetDir.getPath() + File.separator + currentFileName;

            File targetFile = new File(realPath);

            // Using return rather than break leaves the remaining entries unread. The rejected
            // flag set by onError then keeps doUnzip from sending onMessage.
            if (!isSafePath(realPath) || !isInsideDir(targetDir, targetFile)) {
                if (progressListener != null) {
                    progressListener.onError();
                }

                return;
            }

            // This creates missing parents first, so a name like "a/b/c.txt" can be written even
            // when the archive has no directory entries for "a" or "a/b".
            ensureParentDir(targetFile);

            if (entry.isDirectory()) {
                targetFile.mkdirs();
            } else {
                // writeEntry returns the bytes written for this entry, and they are added to the
                // running offset.
                current += writeEntry(targetFile, zipInputStream, current, total, progressListener, state);
            }

            zipInputStream.closeEntry();
        }
    }

    private static boolean isSafePath(String path) {
        // This is a plain substring test on the raw name: "a/../b" is rejected, while "a..b/c" is
        // accepted. isInsideDir is the check on the resolved location.
        return !path.contains("../");
    }

    /**
     * Canonical paths resolve "." and ".." and follow symlinks. The separator-terminated prefix
     * stops a sibling such as "/data/outx/f" from matching base "/data/out".
     */
    private static boolean isInsideDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // The equality case accepts an entry that resolves to the destination directory itself.
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }

    /**
     * Percentage is (entryTotal + current) * 100 / total. For example, with total 4096 and current
     * 2048, the first 1024-byte read gives (1024 + 2048) * 100 / 4096 = 75.
     */
    private static int writeEntry(File targetFile, ZipInputStream zipInputStream, long current,
                                  long total, ProgressListener progressListener, CancelState state) throws Exception {
        int count;
        int entryTotal = 0;
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
        byte[] data = new byte[1024];

        while ((count = zipInputStream.read(data, 0, 1024)) != -1) {
            // On cancellation the partly written file is closed and left on disk, and only the
            // bytes written so far are returned.
            if (state != null && state.cancelled) {
                bufferedOutputStream.close();;
                return entryTotal;
            }

            bufferedOutputStream.write(data, 0, count);
            entryTotal += count;

            // A total of 0 skips progress reports entirely, which also avoids dividing by zero.
            if (total > 0 && progressListener != null) {
                long percentage = (entryTotal + current) * 100 / total;
                // If cancellation arrives after the write, the report is skipped and the next
                // read's check ends the loop.
                if (state != null && state.cancelled) {
                    continue;
                }
                progressListener.onProgress(percentage);
            }
        }

        bufferedOutputStream.close();
        return entryTotal;
    }

    /**
     * Missing ancestors are created from the top down. For "out/a/b/c.txt" with only "out"
     * present, the recursion reaches "out/a" first, creates it, then creates "b". The recursion
     * stops at the destination directory that doUnzip created beforehand.
     */
    private static void ensureParentDir(File targetFile) {
        File parentFile = targetFile.getParentFile();

        if (!parentFile.exists()) {
            ensureParentDir(parentFile);
            parentFile.mkdir();
        }
    }
}
