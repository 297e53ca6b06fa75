/*
 * Receives a zipped set of databases over HTTP POST and imports them into the app. The handler
 * stores the body as zip1/database.zip, checks that every entry stays inside zip2, and extracts it
 * there. On successful extraction, setFiles runs on a new thread: it checks an optional
 * version.xml against "5.0", renames folders whose names clash with existing databases, and
 * records the names in Hawk under other_db. It then re-zips the folders into TIS-Smarthome and
 * rewrites the database XML. Results go out as SettingIsGetDB events: 0 for success, 1 for
 * failure, 2 for a newer incoming version.
 */
package com.caldebex.smartcontrol.util.localServer;

import com.leo618.zip.IZipCallback;
import com.leo618.zip.ZipManager;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.event.SettingIsGetDB;
import com.caldebex.smartcontrol.util.FileUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.TimeSixUtils;
import com.caldebex.smartcontrol.util.TimeTwoUtils;
import com.caldebex.smartcontrol.util.XmlUtils;
import com.yanzhenjie.andserver.RequestHandler;
import com.yanzhenjie.andserver.RequestMethod;
import com.yanzhenjie.andserver.annotation.RequestMapping;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.httpcore.Header;
import org.apache.httpcore.HttpEntityEnclosingRequest;
import org.apache.httpcore.HttpRequest;
import org.apache.httpcore.HttpResponse;
import org.apache.httpcore.entity.StringEntity;
import org.apache.httpcore.protocol.HttpContext;
import org.greenrobot.eventbus.EventBus;

public class fileHandler implements RequestHandler {
    @RequestMapping(method = {RequestMethod.POST})
    @Override
    public void handle(HttpRequest request, HttpResponse response, HttpContext context) {
        //对请求进行处理，返回数据即可完成服务端的处理
        try {
            // When TimeSixUtils.isClickAllowed(5000) is false, the request is dropped here and no
            // status or entity is set.
            if (!TimeSixUtils.getInstance().isClickAllowed(5000)) {
                return;
            }
            Header[] headers = request.getHeaders("deviceType");
            Logger.d("logger===entity===========header===：" + Arrays.toString(headers));
            // The cast assumes a request that carries a body; anything else throws into the catch
            // at the end, leaving the response unset. The length is only logged.
            long length = ((HttpEntityEnclosingRequest) request).getEntity().getContentLength();
            Logger.d("logger===entity===========文件大约：" + length / 1024 + "k");
            InputStream content = ((HttpEntityEnclosingRequest) request).getEntity().getContent();
            // Both staging directories live under the app's external files directory: zip1 holds
            // the uploaded archive, and zip2 holds its extracted contents.
            File file = App.getInstance().getExternalFilesDir(null);
            Objects.requireNonNull(file);
            String zipPath = file.getPath() + "/zip1/";
            File file1 = App.getInstance().getExternalFilesDir(null);
            Objects.requireNonNull(file1);
            String zipPath2 = file1.getPath() + "/zip2/";
            //数据库压缩包
            String ridPath = zipPath + "database.zip";

            // Each directory is deleted and recreated so leftovers from an earlier upload don't
            // mix in, since setFiles treats every entry in zip2 as a database folder.
            File dirFile = new File(zipPath);
            if (dirFile.exists()) {
                FileUtils.getInstance().deleteDirectory(zipPath);
            }

            File zipFile = new File(zipPath);
            //创建文件夹
            zipFile.mkdirs();

            File dirFile2 = new File(zipPath2);
            if (dirFile2.exists()) {
                FileUtils.getInstance().deleteDirectory(zipPath2);
            }

            File zipFile2 = new File(zipPath2);
            //创建文件夹
            zipFile2.mkdirs();

            //压缩包下载路径
            try {
                // Copies the body in 1 KB chunks into database.zip. The nested finally blocks
                // close the file and then the request stream, even if a read or write fails.
                FileOutputStream fileOutputStream = new FileOutputStream(ridPath);
                try {
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while ((len = content.read(buffer, 0, 1024)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                        fileOutputStream.flush();
                    }
                } finally {
                    fileOutputStream.close();
                }
            } finally {
                content.close();
            }

            // Checked before extraction so that no entry is written outside zip2. The IOException
            // is caught below, so no response is set and no event is posted.
            if (!entriesStayInside(ridPath, zipPath2)) {
                throw new IOException("Zip entry outside target directory");
            }

            //解压压缩包
            ZipManager.unzip(ridPath, zipPath2, new IZipCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(int percentDone) {

                }

                @Override
                public void onFinish(boolean success) {
                    Logger.d("logger===是否解压成功===" + success);
                    // Successful extraction is not enough on its own:
                    // TimeTwoUtils.isClickAllowed(1000) must also be true, otherwise failure event
                    // 1 is posted.
                    if (success && TimeTwoUtils.getInstance().isClickAllowed(1000)) {
                        setFiles(zipPath2);
                    } else {
                        EventBus.getDefault().post(SettingIsGetDB.getInstance(1));
                    }
                }
            });

            //返回该请求接受了数据
            StringEntity data = new StringEntity("1", "utf-8");
            // Replies 200 with body "1" once the archive is stored and unzip has been invoked. The
            // import outcome is reported only through SettingIsGetDB events.
            response.setStatusCode(200);
            response.setEntity(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置所有的文件 database——版本文件
    private void setFiles(String zipPath2) {
        // The import runs on a new thread and waits 500 ms before reading zip2.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    List<String> ls = new ArrayList<>();
                    File zipFile = new File(zipPath2);
                    if (!zipFile.exists()) {
                        zipFile.mkdirs();
                    }
                    String versionPath = zipPath2 + "version.xml";
                    File file1 = new File(versionPath);
                    // version.xml is optional. When present it is read and then deleted, so the
                    // directory listings below don't treat it as a database.
                    if (file1.exists() && file1.isFile()) {
                        String receivedVersion = XmlUtils.getInstance(App.getInstance()).readVersion(versionPath);
                        Logger.d("logger===收到的数据库版本为：V" + receivedVersion);
                        boolean delete = file1.delete();
                        if (delete) {
                            Logger.d("logger===删除version.xml成功");
                        } else {
                            Logger.d("logger===删除version.xml失败");
                        }
                        //比较版本大小，如果传输来的数据库版本比现在app上的数据库版本大，就给予回应，传输错误版本
                        String nowVersion = "5.0";
                        // Compares major, then minor, against the fixed "5.0". Example: "5.1" has
                        // equal majors and minor 0 < 1, so event 2 is posted and the import stops.
                        // "6.0" also gives 2, while "4.9" or "5.0" continue.
                        String[] cutNowVision = nowVersion.split("\\.");
                        String[] cutVision = receivedVersion.split("\\.");
                        // A version without exactly one dot, such as "5" or "5.0.1", gives event
                        // 1. Non-numeric parts throw NumberFormatException, and the outer catch
                        // then also posts event 1.
                        if (cutVision.length != 2 || cutNowVision.length != 2) {
                            EventBus.getDefault().post(SettingIsGetDB.getInstance(1));
                            return;
                        }

                        int i1 = Integer.parseInt(cutVision[0]);
                        int i2 = Integer.parseInt(cutVision[1]);
                        int i3 = Integer.parseInt(cutNowVision[0]);
                        int i4 = Integer.parseInt(cutNowVision[1]);
                        Logger.d("logger===收到的数据库版本为：===1===" + i1);
                        Logger.d("logger===收到的数据库版本为：===2===" + i2);
                        Logger.d("logger===收到的数据库版本为：===3===" + i3);
                        Logger.d("logger===收到的数据库版本为：===4===" + i4);

                        if (i3 < i1) {
                            //上面的大
                            EventBus.getDefault().post(SettingIsGetDB.getInstance(2));
                            return;
                        } else if (i3 == i1) {
                            if (i4 < i2) {
                                //上面的大
                                EventBus.getDefault().post(SettingIsGetDB.getInstance(2));
                                return;
                            }
                        }
                    }

                    // Collects the top-level names in zip2. Each entry must be a directory: list()
                    // returns null for a plain file, and requireNonNull then throws into the
                    // failure path.
                    File[] files = zipFile.listFiles();
                    if (files != null) {
                        for (File value : files) {
                            String name = value.getName();
                            ls.add(name);
                            Logger.d("Logger===zip文件夹下文件有===" + name);
                            String[] list = value.list();
                            Objects.requireNonNull(list);
                            for (String s : list) {
                                Logger.d("Logger===" + value.getName() + "文件夹下文件有===" + s);
                            }
                        }
                    }
                    Logger.d("Logger===zip文件夹下有多少个文件===" + ls.size());
                    // Names of the databases the app already has; they serve only for the clash
                    // checks below.
                    List<DatabaseEntity> databaseXmlList = XmlUtils.getInstance(App.getInstance()).getDatabaseXmlList();
                    List<String> dbNameList = new ArrayList<>();
                    if (databaseXmlList.size() > 0) {
                        for (int i = 0; i < databaseXmlList.size(); i++) {
                            dbNameList.add(databaseXmlList.get(i).getName());
                        }
                    }
                    Logger.d("Logger===当前数据库下有多少个文件===" + dbNameList.size());

                    //比较传输来的数据库名与app现有的数据库名。如若重复，进行重命名数据库
                    for (int i = 0; i < ls.size(); i++) {
                        //判定文件夹名名称是否已存在
                        String newDbName = reDbName(dbNameList, ls.get(i));
                        Logger.d("Logger===重命数据库名===" + newDbName);
                        // An empty result means no clash. Example: incoming "Home" with existing
                        // "home" and "Home_1" gives "Home_2". Home/Home.db3 first becomes
                        // Home/Home_2.db3, then the folder Home becomes Home_2.
                        if (!StringUtils.isEmpty(newDbName)) {
                            //1.先进行数据库的重命名
                            File from = new File(zipPath2 + ls.get(i) + "/", ls.get(i) + ".db3");
                            File to = new File(zipPath2 + ls.get(i) + "/", newDbName + ".db3");
                            boolean b = from.renameTo(to);
                            Logger.d("Logger===重命数据库名===" + b);
                            //2.进行文件夹的重命名
                            if (b) {
                                // The folder is renamed only after its .db3 file was renamed, so
                                // the folder name and the database file name inside it stay
                                // matched.
                                File from2 = new File(zipPath2 + ls.get(i));
                                File to2 = new File(zipPath2 + newDbName);
                                boolean renameTo = from2.renameTo(to2);
                                Logger.d("Logger===重命文件夹名===" + renameTo);
                            }
                        }
                    }

                    //接受全部传输来的数据，并进行创建数据库
                    File file = App.getInstance().getExternalFilesDir(null);
                    Objects.requireNonNull(file);
                    String ridPath = file.getPath() + "/TIS-Smarthome/";

                    // Listed again so that renamed folders appear under their new names.
                    File[] files2 = zipFile.listFiles();
                    if (files2 != null) {
                        ArrayList<File> ls2 = new ArrayList<>();
                        Collections.addAll(ls2, files2);

                        // The other_db list in Hawk accumulates the names of imported databases:
                        // the stored list is loaded, this batch is appended, and the whole list is
                        // stored back.
                        List<String> other_db = new ArrayList<>();
                        if (Hawk.contains("other_db")) {
                            List<String> other_db2 = Hawk.get("other_db");
                            other_db.addAll(other_db2);
                        }

                        //遍历所有的文件夹，获取数据库名称
                        for (File file2 : files2) {
                            String name = file2.getName();
                            Logger.d("logger===全部的数据库名为===" + name);
                            // Each imported folder is appended to the app's database list with the
                            // fixed values "0", "3", name, "0", "0". The list is written out only
                            // after the second unzip succeeds.
                            databaseXmlList.add(new DatabaseEntity("0", "3", file2.getName(), "0", "0"));
                            other_db.add(file2.getName());
                        }
                        if (Hawk.contains("other_db")) {
                            Hawk.delete("other_db");
                        }
                        Hawk.put("other_db", other_db);

                        if (ls.size() > 0) {
                            for (String strName : ls) {
                                Logger.d("logger===其他设备传输来的数据库名称有===" + strName);
                            }
                        }

                        //将所有数据库进行压缩zip包，进行解压
                        String endPath = zipPath2 + "endDb.zip";
                        //3.进行压缩
                        FileUtils.getInstance().zipFolder(ls2, endPath);
                        ZipManager.unzip(endPath, ridPath, new IZipCallback() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onProgress(int percentDone) {

                            }

                            @Override
                            public void onFinish(boolean success) {
                                try {
                                    Logger.d("logger===是否解压成功===" + success);
                                    if (success) {
                                        // On success, waits 500 ms, then writes the database XML
                                        // from the extended list and posts event 0.
                                        Thread.sleep(500);

                                        Logger.d("logger===创建数据库=========================================================================");
                                        //数据库创建xml文件
                                        XmlUtils.getInstance(App.getInstance()).CreateDatabaseXmlFile(databaseXmlList);
                                        EventBus.getDefault().post(SettingIsGetDB.getInstance(0));

                                    } else {
                                        EventBus.getDefault().post(SettingIsGetDB.getInstance(1));
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception during the import, including the parse and null checks above,
                    // ends here and posts event 1.
                    Logger.d("logger===传输数据库失败=======================" + e.getMessage());
                    EventBus.getDefault().post(SettingIsGetDB.getInstance(1));
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Resolves each entry name against the canonical destination and requires the canonical result
     * to be the destination itself or a path under it. Example with destination /x/zip2: "a/b.db3"
     * gives /x/zip2/a/b.db3 and passes; "../f" gives /x/f and fails. Adding the separator also
     * rejects a sibling such as /x/zip2other.
     */
    private static boolean entriesStayInside(String zipFilePath, String destDir) throws IOException {
        File base = new File(destDir).getCanonicalFile();
        String basePath = base.getPath();
        try (ZipFile zip = new ZipFile(zipFilePath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String targetPath = new File(base, entries.nextElement().getName()).getCanonicalPath();
                if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
                    return false;
                }
            }
        }
        return true;
    }

    //数据库名称重名重命名
    private String reDbName(List<String> dbNameList, String dbName) {
        // Returns "" when dbName matches no name in the list, ignoring case. Otherwise it returns
        // dbName plus the lowest suffix from 1 to 100 not yet used. Example: "Home" with ["home",
        // "HOME_1", "home_3"] has suffixes {1, 3} in use and gives "Home_2". With no suffixed
        // names it gives "Home_1", and if every suffix from 1 to 100 is taken, the loop also falls
        // through to "_1".
        boolean isReName = false;
        for (int i = 0; i < dbNameList.size(); i++) {
            Logger.d("logger===================dbNameList.get(m)===" + dbNameList.get(i) + "===cuName===" + dbName);
            if (dbNameList.get(i).equalsIgnoreCase(dbName)) {
                isReName = true;
                break;
            }
        }
        if (isReName) {
            List<Integer> longList = new ArrayList<>();
            for (int i = 0; i < dbNameList.size(); i++) {
                for (int j = 1; j <= 100; j++) {
                    if (dbNameList.get(i).equalsIgnoreCase(dbName + "_" + j)) {
                        longList.add(j);
                        Logger.d("logger===================dbNameList.get(m)===" + dbNameList.get(i) + "===i===" + j);
                    }
                }
            }

            if (longList.size() > 0) {
                for (int n = 1; n <= 100; n++) {
                    Logger.d("logger===================不包含的最低数字为===" + n);
                    if (!longList.contains(n)) {
                        return dbName + "_" + n;
                    }
                }
            }
            return dbName + "_1";
        }
        return "";
    }

}
