/*
 * Saves a few app lists and settings as XML files in one directory under the app's external files
 * folder, and reads them back. Each writer opens a new FileOutputStream, which truncates the file.
 * It then opens a UTF-8 document and root tag through startDocument, writes its elements and
 * closes through endDocument. Each reader walks the whole file with a pull parser and keeps the
 * start tags of one name. The version and port files share createValueFile and readValueFile,
 * which store the value as the text of the root element. Every error is logged and swallowed:
 * readers then return what they had collected, or an empty list or string.
 */
package com.caldebex.smartcontrol.util;

import android.content.Context;
import android.util.Xml;

import com.caldebex.smartcontrol.model.constant.Constants;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.entity.MessageXmlEntity;
import com.orhanobut.logger.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The XML files kept beside the projects in <externalFilesDir>/TIS-Smarthome/: the project list
 * (database.xml), the database version (version.xml), the bus port (port.xml) and the received
 * messages (message.xml).
 */
public class XmlUtils {
    private static final String DATABASE_XML = "database.xml";
    private static final String VERSION_XML = "version.xml";
    private static final String PORT_XML = "port.xml";
    private static final String MESSAGE_XML = "message.xml";

    /**
     * One shared instance whose context is replaced on every getInstance call, so the latest
     * caller's context is the one used.
     */
    private static XmlUtils instance;
    private Context context;

    public static synchronized XmlUtils getInstance(Context context) {
        if (instance == null) {
            instance = new XmlUtils();
        }
        // The application context is preferred so the singleton does not hold on to an Activity;
        // the given context is used only when that is null.
        instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return instance;
    }

    /**
     * Creates the directory when it is missing so writers can open a file in it; returns the path
     * whether or not the file exists.
     */
    private File getFile(String name) {
        File dir = new File(context.getExternalFilesDir(null).getPath() + Constants.DB_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /**
     * Rewrites database.xml from scratch, one database element per entity, in list order; an empty
     * list gives an empty databases root.
     */
    public void CreateDatabaseXmlFile(List<DatabaseEntity> list) {
        try (OutputStream out = new FileOutputStream(getFile(DATABASE_XML))) {
            XmlSerializer serializer = startDocument(out, "databases");
            for (DatabaseEntity entity : list) {
                serializer.startTag(null, "database");
                // Null fields are left out, so reading the file back gives null for them.
                attribute(serializer, "id", entity.getId());
                attribute(serializer, "networkType", entity.getNetworkType());
                attribute(serializer, "name", entity.getName());
                attribute(serializer, "mac", entity.getMac());
                attribute(serializer, "serverIP", entity.getServerIP());
                serializer.endTag(null, "database");
            }
            endDocument(serializer, "databases");
        } catch (Exception e) {
            Logger.d("logger===CreateDatabaseXmlFile===" + e.getMessage());
        }
    }

    public List<DatabaseEntity> getDatabaseXmlList() {
        List<DatabaseEntity> list = new ArrayList<>();
        File file = getFile(DATABASE_XML);
        if (!file.exists()) {
            return list;
        }
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Visits every parser event until the end of the document; the databases root and any
            // other tags are skipped by the name check.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "database".equals(parser.getName())) {
                    list.add(new DatabaseEntity(parser.getAttributeValue(null, "id"),
                            parser.getAttributeValue(null, "networkType"),
                            parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "mac"),
                            parser.getAttributeValue(null, "serverIP")));
                }
            }
        } catch (Exception e) {
            Logger.d("logger===getDatabaseXmlList===" + e.getMessage());
        }
        return list;
    }

    /**
     * Always writes version.xml in the project directory, while readVersion can read one at any
     * path.
     */
    public void CreateVersionXmlFile(String version) {
        createValueFile(getFile(VERSION_XML), "version", version);
    }

    /** Reads the version from a version.xml at the given path (e.g. one received with a project). */
    public String readVersion(String path) {
        // Uses the path as given rather than getFile, so no directory is created, and a missing
        // file yields "".
        return readValueFile(new File(path), "version");
    }

    public void CreatePortXmlFile(String port) {
        createValueFile(getFile(PORT_XML), "port", port);
    }

    public String readPort() {
        return readValueFile(getFile(PORT_XML), "port");
    }

    /**
     * Rewrites message.xml; each message keeps its content as element text, and a null content
     * gives an empty element.
     */
    public void CreateMessageXmlFile(List<MessageXmlEntity> list) {
        try (OutputStream out = new FileOutputStream(getFile(MESSAGE_XML))) {
            XmlSerializer serializer = startDocument(out, "messages");
            for (MessageXmlEntity entity : list) {
                serializer.startTag(null, "message");
                // Numbers are stored as decimal text, which getMessageXmlList parses back with
                // Integer.parseInt.
                attribute(serializer, "MessageLogID", String.valueOf(entity.getMessageLogID()));
                attribute(serializer, "FirewareTime", entity.getFirewareTime());
                attribute(serializer, "MacAddress", entity.getMacAddress());
                attribute(serializer, "Type", String.valueOf(entity.getType()));
                if (entity.getContent() != null) {
                    serializer.text(entity.getContent());
                }
                serializer.endTag(null, "message");
            }
            endDocument(serializer, "messages");
        } catch (Exception e) {
            Logger.d("logger===CreateMessageXmlFile===" + e.getMessage());
        }
    }

    public List<MessageXmlEntity> getMessageXmlList() {
        List<MessageXmlEntity> list = new ArrayList<>();
        File file = getFile(MESSAGE_XML);
        if (!file.exists()) {
            return list;
        }
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "message".equals(parser.getName())) {
                    // A missing or non-numeric attribute makes parseInt throw, which ends the
                    // whole read; the list then holds only the messages before it.
                    int id = Integer.parseInt(parser.getAttributeValue(null, "MessageLogID"));
                    String time = parser.getAttributeValue(null, "FirewareTime");
                    String mac = parser.getAttributeValue(null, "MacAddress");
                    int type = Integer.parseInt(parser.getAttributeValue(null, "Type"));
                    // nextText leaves the parser on the message's end tag, so the loop's next()
                    // resumes after this message; an empty element gives "".
                    String content = parser.nextText();
                    list.add(new MessageXmlEntity(id, time, content, mac, type, false));
                }
            }
        } catch (Exception e) {
            Logger.d("logger===getMessageXmlList===" + e.getMessage());
        }
        return list;
    }

    /**
     * Writes the XML declaration with standalone set to true and opens the root tag; callers must
     * finish with endDocument using the same root name.
     */
    private static XmlSerializer startDocument(OutputStream out, String root) throws Exception {
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out, "UTF-8");
        serializer.startDocument("UTF-8", true);
        serializer.startTag(null, root);
        return serializer;
    }

    private static void endDocument(XmlSerializer serializer, String root) throws Exception {
        serializer.endTag(null, root);
        serializer.endDocument();
        // Flushing pushes the buffered output to the stream before try-with-resources closes it.
        serializer.flush();
    }

    /**
     * A null value writes no attribute at all, instead of passing null to the serializer.
     */
    private static void attribute(XmlSerializer serializer, String name, String value) throws Exception {
        if (value != null) {
            serializer.attribute(null, name, value);
        }
    }

    /**
     * For example, port "6000" is written as <port>6000</port> after the declaration.
     */
    private static void createValueFile(File file, String tag, String value) {
        try (OutputStream out = new FileOutputStream(file)) {
            XmlSerializer serializer = startDocument(out, tag);
            serializer.text(value);
            endDocument(serializer, tag);
        } catch (Exception e) {
            Logger.d("logger===create " + tag + " xml===" + e.getMessage());
        }
    }

    /**
     * Returns the text of the first element with the given tag, or "" when the file is missing,
     * the tag is absent or reading fails; the <port>6000</port> above reads back as "6000".
     */
    private static String readValueFile(File file, String tag) {
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && tag.equals(parser.getName())) {
                    return parser.nextText();
                }
            }
        } catch (Exception e) {
            Logger.d("logger===read " + tag + " xml===" + e.getMessage());
        }
        return "";
    }
}
