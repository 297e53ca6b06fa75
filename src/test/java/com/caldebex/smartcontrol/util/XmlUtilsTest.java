package com.caldebex.smartcontrol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.entity.MessageXmlEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The project list, version, port and message XML files are read back as written. */
@RunWith(RobolectricTestRunner.class)
public class XmlUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void filesRoundTrip() {
        XmlUtils xml = XmlUtils.getInstance(context);
        assertEquals(0, xml.getDatabaseXmlList().size());

        List<DatabaseEntity> projects = new ArrayList<>(Arrays.asList(new DatabaseEntity("0", "3", "Home", "0", "0"),
                new DatabaseEntity("0", "3", "Villa & Pool", "0", "0")));
        projects.get(1).setServerIP("127.0.0.2");
        projects.get(1).setNetworkType("1");
        xml.CreateDatabaseXmlFile(projects);
        List<DatabaseEntity> read = xml.getDatabaseXmlList();
        assertEquals(2, read.size());
        assertEquals("Villa & Pool", read.get(1).getName());
        assertEquals("127.0.0.2", read.get(1).getServerIP());
        assertEquals("1", read.get(1).getNetworkType());

        xml.CreateVersionXmlFile("5.0");
        File version = new File(context.getExternalFilesDir(null), "TIS-Smarthome/version.xml");
        assertEquals("5.0", xml.readVersion(version.getPath()));

        xml.CreatePortXmlFile("6001");
        assertEquals("6001", xml.readPort());

        List<MessageXmlEntity> messages = new ArrayList<>();
        messages.add(new MessageXmlEntity(12, "2026-01-02 10:00", "Door <open>", "AA-BB", 1, true));
        xml.CreateMessageXmlFile(messages);
        MessageXmlEntity message = xml.getMessageXmlList().get(0);
        assertEquals(12, message.getMessageLogID());
        assertEquals("Door <open>", message.getContent());
        assertEquals("AA-BB", message.getMacAddress());
        assertFalse(message.isCheck());
    }
}
