/*
 * Extracts zip archives, deletes file trees and starts file downloads. unzip and deleteRecursively
 * are static and need no instance, while download goes through the lazily created singleton and
 * takes its Application from RNBridge. unzip writes every entry into a folder beside the archive,
 * passing each entry name through resolveEntry, and reports any IOException as false. On success
 * it can remove the archive with deleteRecursively.
 */
package com.qualador.ahslib.util;

import android.app.Application;

import com.qualador.ahslib.RNBridge;
import com.qualador.ahslib.util.download.DownloadRequest;
import com.qualador.ahslib.util.download.FileDownloadManager;
import com.qualador.ahslib.util.download.FileDownloadManagerListener;
import com.qualador.ahslib.util.download.OkHttpDownload;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class RNBundleUtil
{
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile RNBundleUtil instance;

    private RNBundleUtil()
    {
    }

    public static RNBundleUtil getInstance()
    {
        if (instance == null)
        {
            synchronized (RNBundleUtil.class)
            {
                // Checked again under the lock so that two threads which both saw null build only
                // one instance.
                if (instance == null)
                {
                    instance = new RNBundleUtil();
                }
            }
        }
        return instance;
    }

    public static boolean unzip(File zipFile, String distFolder)
    {
        return unzip(zipFile, distFolder, true);
    }

    public static boolean unzip(File zipFile, String distFolder, Boolean deleteZipFile)
    {
        if (zipFile == null || !zipFile.exists())
        {
            return false;
        }

        ZipInputStream inZip = null;

        try
        {
            inZip = new ZipInputStream(new FileInputStream(zipFile));
            ZipEntry zipEntry;
            String szName = "";

            File parentFolder = zipFile.getParentFile();

            // The target folder sits next to the archive: /data/x/b.zip with distFolder "img"
            // extracts into /data/x/img.
            File imageFolder = new File(parentFolder.getAbsolutePath(), distFolder);
            if (!imageFolder.exists())
            {
                imageFolder.mkdirs();
            }

            while ((zipEntry = inZip.getNextEntry()) != null)
            {
                szName = zipEntry.getName();

                if (zipEntry.isDirectory())
                {
                    //获取部件的文件夹名
                    resolveEntry(imageFolder, szName).mkdirs();
                }
                else
                {
                    File file = resolveEntry(imageFolder, szName);
                    File entryParent = file.getParentFile();
                    // Parent folders are created here because an archive may list a file without a
                    // separate directory entry for its folder.
                    if (entryParent != null && !entryParent.exists())
                    {
                        entryParent.mkdirs();
                    }
                    file.createNewFile();
                    //获取文件的输出流
                    FileOutputStream out = new FileOutputStream(file);
                    int len;
                    byte[] buffer = new byte[1024];
                    //读取（字节）字节到缓冲区
                    while ((len = inZip.read(buffer)) != -1)
                    {
                        //从缓冲区（0）位置写入（字节）字节
                        out.write(buffer, 0, len);
                        out.flush();
                    }
                    out.close();
                }
            }
            // The archive is removed only after every entry was written; an IOException skips this
            // step and leaves the zip in place.
            if (deleteZipFile)
            {
                deleteRecursively(zipFile);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Files already extracted before the failure stay on disk.
            return false;
        }
        finally
        {
            if (inZip != null)
            {
                try
                {
                    inZip.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }

        return true;
    }

    /**
     * Compares canonical paths so that ".." segments cannot place a file outside baseFolder. With
     * base /a/img, entry "../x" resolves to /a/x and throws, which makes unzip return false. The
     * added separator keeps a sibling such as /a/imgX from passing the prefix test.
     */
    private static File resolveEntry(File baseFolder, String entryName) throws IOException
    {
        File file = new File(baseFolder, entryName);
        String basePath = baseFolder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator))
        {
            throw new IOException("Zip entry outside of target folder: " + entryName);
        }
        return file;
    }

    /**
     * Deletes depth first, children before their folder, since a folder can only be removed once
     * it is empty. A null result from listFiles is treated like an empty folder, and each delete
     * result is ignored.
     */
    public static void deleteRecursively(File file)
    {
        if (file == null || !file.exists())
        {
            return;
        }

        if (file.isFile())
        {
            file.delete();
        }
        else if (file.isDirectory())
        {
            File[] files = file.listFiles();
            if (files == null || files.length == 0)
            {
                file.delete();
                return;
            }
            for (File f : files)
            {
                deleteRecursively(f);
            }
            file.delete();
        }
    }

    public void download(String downLoadUrl, String savePath, FileDownloadManagerListener listener)
    {
        download(downLoadUrl, savePath, new OkHttpDownload(), listener);
    }

    public void download(String downLoadUrl, String savePath, DownloadRequest request, FileDownloadManagerListener listener)
    {
        Application application = getApplication();

        // The listener and request are set on the manager before start, so both are in place when
        // the download begins.
        new FileDownloadManager(application, downLoadUrl, savePath).setListener(listener).setDownloadRequest(request).start();
    }

    private Application getApplication()
    {
        RNBridge bridge = RNBridge.getInstance();
        return bridge.getApplication();
    }
}
