package com.welbelio;

import android.content.Context;
import android.text.TextUtils;

import dalvik.system.DexFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.util.List;

import unnamed.DbCreator;
import unnamed.ExceptionReporter;

public final class FileManager {

    public final static class RecordQuery {
        public static PluginFileInfo findFirst(RecordDao recordDao, String fileName) {
            List<PluginFileInfo> infos =
                    recordDao.query(
                                    PluginFileInfo.buildFileNameQuery(fileName),
                                    PluginFileInfo.class);

            if (infos != null && infos.size() > 0) {
                return infos.get(0);
            }

            return null;
        }

        public static List<PluginFileInfo> findAll(RecordDao recordDao, String sdk, String status) {
            return recordDao.query(
                    PluginFileInfo.buildStatusQuery(sdk, status),
                    PluginFileInfo.class);
        }
    }

    static void removeExtraCopies(Context context, String apiKey) {
        RecordDao recordDao = new RecordDao(context, DbCreator.create());

        List<PluginFileInfo> pluginFileInfos =
                RecordQuery.findAll(recordDao, apiKey, "copy");
        LoaderUtils.sortByVersion(pluginFileInfos);

        if (pluginFileInfos != null && pluginFileInfos.size() > 1) {
            for (int i = 1; i < pluginFileInfos.size(); i++) {
                PluginFileInfo pluginFileInfo = pluginFileInfos.get(i);
                deleteFileAndRecord(context, recordDao, pluginFileInfo.getFileName());
            }
        }
    }

    static String getBaseDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + File.separator + "pngex";
    }

    static String loadAvailableDex(Context context, RecordDao recordDao,
                                   AuthKey authKey) {
        List<PluginFileInfo> fileInfos = recordDao.query(
            PluginFileInfo.buildStatusQuery(authKey.getApiKey(), "copy"),
            PluginFileInfo.class);

        if (fileInfos == null || fileInfos.size() == 0) {
            return null;
        }

        LoaderUtils.sortByVersion(fileInfos);

        String useableVersion = null;

        for (int i = 0; i < fileInfos.size(); i++) {
            PluginFileInfo fileInfo = fileInfos.get(i);
            String fileName = fileInfo.getFileName();
            String modulePath = getFilePath(context, fileName);

            if (LoaderUtils.verifyModule(recordDao, fileName, modulePath, authKey)) {

                try {
                    String filePath = getFilePath(context, fileInfo.getFileName());
                    copyDexFile(context, recordDao, authKey, filePath, fileInfo.getDynamicVersion());
                    useableVersion = fileInfo.getDynamicVersion();
                    break;
                } catch (Throwable e) {
                    ExceptionReporter.report(e, "FileManager", "loadAvailableD");
                }
            } else {

                deleteFileAndRecord(context, recordDao, fileInfo.getFileName());
            }
        }

        return useableVersion;
    }

    static String getJarName(Context context, String processId, String name) {
        return Base64Encoder.encodeName(processId + name + DeviceInfo.getDeviceKey(context)) + ".jar";
    }

    static String getOptimizedName(String jarName) {
        return jarName + ".o";
    }

    static void markFileError(RecordDao recordDao, Context context, String name) {

        List<PluginFileInfo> pluginFileInfos = RecordQuery.findAll(recordDao, name, "used");

        if (pluginFileInfos != null && pluginFileInfos.size() > 0) {

            for (PluginFileInfo loadedHostFileInfo : pluginFileInfos) {
                if (loadedHostFileInfo != null && loadedHostFileInfo.getShortName().equals(name)) {
                    String oldJarName = loadedHostFileInfo.getFileName();
                    deleteDexFiles(context, recordDao, oldJarName);
                    List<PluginFileInfo> enabledPluginFileInfos =
                            recordDao.query(
                                    PluginFileInfo.buildShortNameVersionQuery(
                                            name,
                                            loadedHostFileInfo.getDynamicVersion()),
                                    PluginFileInfo.class);

                    if (enabledPluginFileInfos != null && enabledPluginFileInfos.size() > 0) {
                        PluginFileInfo enabledFileInfo = enabledPluginFileInfos.get(0);
                        enabledFileInfo.setStatus("errorstatus");
                        recordDao.save(enabledFileInfo, PluginFileInfo.buildFileNameQuery(enabledFileInfo.getFileName()));

                        String filePath = getFilePath(context, enabledFileInfo.getFileName());
                        File currentDexFile = new File(filePath);
                        if (currentDexFile.exists()) {
                            currentDexFile.delete();
                        }
                    }
                }
            }

        }
    }

    public static void copyDexFile(Context context,
                                   RecordDao dao,
                                   AuthKey authKey,
                                   String assetDexPath,
                                   String version) throws Throwable {
        FileInputStream fin = null;
        RandomAccessFile raf = null;

        try {
            String apiKey = authKey.getApiKey();
            String oldJarName = getJarName(context, apiKey, authKey.getName());
            deleteDexFiles(context, dao, oldJarName);

            File extractedFile = new File(assetDexPath);

            fin = new FileInputStream(extractedFile);

            // skip the 32-byte header
            byte[] head = new byte[32];
            fin.read(head);

            int offset = 0;
            int readed = 0;

            byte[] bytes = new byte[1024];
            File file = new File(getJarPath(context, apiKey, authKey.getName()));
            raf = new RandomAccessFile(file, "rw");
            while ((readed = fin.read(bytes)) > 0) {
                if (readed == bytes.length) {
                    raf.seek(offset);
                    raf.write(bytes);
                } else {
                    byte[] lastBytes = new byte[readed];
                    System.arraycopy(bytes, 0, lastBytes, 0, readed);
                    raf.seek(offset);
                    raf.write(lastBytes);
                }
                offset += readed;
            }

            String md5 = Base64Encoder.getFileMd5(file.getAbsolutePath());
            PluginFileInfo pluginFileInfo =
                    new PluginFileInfo
                            .PluginFileInfoBuilder(oldJarName, md5, apiKey, authKey.getName(), version)
                            .setStatus("used")
                            .build();
            dao.save(pluginFileInfo, PluginFileInfo.buildFileNameQuery(pluginFileInfo.getFileName()));
        } finally {
            try {
                LoaderUtils.closeQuietly(fin);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                LoaderUtils.closeQuietly(raf);
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }


    public static void loadExistingDex(Context context, AuthKey authKey) {
        String jarName;
        try {
            jarName = getJarPath(context, authKey.getApiKey(), authKey.getName());
            if (TextUtils.isEmpty(jarName)) {
                return;
            }

            File jarFile = new File(jarName);
            File parentFile = jarFile.getParentFile();

            if (!jarFile.exists()) {

                if (parentFile != null && parentFile.exists()) {
                    clearUnsuitableAsync(context, authKey.getApiKey(), authKey.getName());
                }
                return;
            }

            String outPath = getFilePath(context, getOptimizedName(jarFile.getName()));

            DexFile dexFile = DexFile.loadDex(jarName, outPath, 0);
            if (dexFile != null) {
                dexFile.close();
                RecordDao dao = new RecordDao(context, DbCreator.create());
                PluginFileInfo fileInfo = RecordQuery.findFirst(dao, jarFile.getName());
                String version = null;

                if (fileInfo != null) {
                    version = fileInfo.getDynamicVersion();
                }

                File odexFile = new File(outPath);
                if (!TextUtils.isEmpty(version) && odexFile.exists()) {
                    String odexFileMd5 = Base64Encoder.getFileMd5(outPath);
                    String odexFileName = odexFile.getName();
                    PluginFileInfo recordInfo =
                            new PluginFileInfo.PluginFileInfoBuilder(
                                    odexFileName, odexFileMd5,
                                    authKey.getApiKey(),
                                    authKey.getName(),
                                    version)
                                    .setStatus("useod")
                                    .build();
                    dao.save(recordInfo, PluginFileInfo.buildFileNameQuery(odexFileName));
                }
            }
        } catch (Throwable e) {
            ExceptionReporter.report(e, "BaseClassLoader", "getInstanceByThread()");
        }
    }

    static void clearUnsuitableAsync(final Context context, final String processId, final String shortName) {
        ExceptionStore.getExecutor().submit(new Runnable() {
            @Override
            public final void run() {
                try {
                    RecordDao dao = new RecordDao(context, DbCreator.create());
                    List<PluginFileInfo> fileInfos = dao.query(PluginFileInfo.buildShortNameQuery(processId), PluginFileInfo.class);

                    if (fileInfos != null && fileInfos.size() > 0) {
                        for (PluginFileInfo fileInfo : fileInfos) {
                            String version = fileInfo.getVersion();

                            if (!shortName.equalsIgnoreCase(version)) {
                                String deletingFileName = fileInfo.getFileName();

                                deleteFileAndRecord(context, dao, deletingFileName);
                            }
                        }
                    }

                } catch (Throwable e) {
                    ExceptionReporter.report(e, "FileManager", "clearUnSuitableV");
                }
            }
        });
    }

    static String getJarPath(Context context, String apiKey, String key) {
        String name = getJarName(context, apiKey, key);
        String filePath = getFilePath(context, name);
        return filePath;
    }

    public static String getFilePath(Context context, String name) {
        return getBaseDir(context) + File.separator + name;
    }

    private static void deleteFileAndRecord(Context context, RecordDao dao, String fileName) {
        String filePath = getFilePath(context, fileName);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        dao.delete(PluginFileInfo.buildFileNameQuery(fileName), PluginFileInfo.class);
    }

    static void deleteDexFiles(Context context, RecordDao dao, String oldJarName) {
        deleteFileAndRecord(context, dao, oldJarName);
        deleteFileAndRecord(context, dao, getOptimizedName(oldJarName));
    }
}
