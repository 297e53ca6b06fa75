package com.caldebex.smartcontrol.util.structutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.ByteBuffer;

/** Parsing of the energy meter replies (C13). */
public class StructUtilsTest {

    @Test
    public void metersDataReadsBigEndianFloatsFromTheOffset() {
        ByteBuffer frame = ByteBuffer.allocate(11 + 20);
        frame.position(11);
        frame.putFloat(230.5f).putFloat(1.25f).putFloat(288f).putFloat(0f).putFloat(50f);
        MetersData data = new MetersData();
        data.setByteBuffer(ByteBuffer.wrap(frame.array()), 11);
        assertEquals(230.5f, data.p1.get(), 0);
        assertEquals(288f, data.getData(2), 0);
        assertEquals(50f, data.p5.get(), 0);
        assertEquals(0f, data.getData(-1), 0);

        // A 4-byte buffer (the month rent) fills p1 only.
        MetersData rent = new MetersData();
        rent.setByteBuffer(ByteBuffer.wrap(ByteBuffer.allocate(4).putFloat(12f).array()), 0);
        assertEquals(12f, rent.p1.get(), 0);
        assertEquals(0f, rent.p2.get(), 0);
    }

    @Test
    public void ladderLevelsAndSummerMonths() {
        MetersLevel level = new MetersLevel();
        level.setSummer_level_1(520);
        level.setSummer_level_2(1200);
        level.setSummer_level_3(2000);
        level.setWinter_level_1(100);
        level.setWinter_level_2(200);
        level.setWinter_level_3(300);
        assertEquals(0, level.getLevel(true, 520));
        assertEquals(1, level.getLevel(true, 521));
        assertEquals(3, level.getLevel(true, 2500));
        assertEquals(1, level.getLevel(false, 150));

        SummerData summer = new SummerData();
        summer.setStart((byte) 11);
        summer.setEnd((byte) 2);
        assertTrue(summer.isSummer(1));
        assertFalse(summer.isSummer(6));
        // Three months before March is December.
        assertTrue(summer.isSummer(3, 3));
        assertFalse(summer.isSummer(3, 0));
    }

    @Test
    public void timeLevelPicksTheRateOfTheLatestPoint() {
        byte[] frame = new byte[43];
        // 07:00 rate 2, 22:30 rate 1, then the end of the list.
        frame[11] = 7;
        frame[13] = 2;
        frame[15] = 22;
        frame[16] = 30;
        frame[17] = 1;
        TimeLevel timeLevel = new TimeLevel();
        timeLevel.setData(frame);
        assertEquals(2, timeLevel.getLevel(9, 42));
        assertEquals(1, timeLevel.getLevel(23, 0));
        // Before the first point the last one of the day still holds.
        assertEquals(1, timeLevel.getLevel(3, 0));
    }
}
