/*
 * Plain JUnit checks, without Robolectric, of helpers several features use: the twelve-month
 * window for the water chart, the ASCII filter for Zigbee names, low-high byte conversions,
 * TimeUtils expiry and time parsing, and chart colour parsing. The default time zone is JVM-wide,
 * so it is set to UTC only around the parsing checks and restored in finally.
 */
package com.caldebex.smartcontrol.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.caldebex.smartcontrol.model.entity.WaterMeterMonthAndYearEntity;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AATools.AAGradientColor;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** Shared helpers whose rules the jobs rest on. */
public class UtilsTest {

    @Test
    public void twelveMonthsEndAtTheGivenOneAcrossTheYear() {
        // Water meter chart (C35/C36): the 12 months up to February 2024.
        List<WaterMeterMonthAndYearEntity> months = FileUtils.getInstance().getCuMonthAndYear(24, 2);
        assertEquals(12, months.size());
        assertEquals(23, months.get(0).getYear());
        assertEquals(3, months.get(0).getMonth());
        assertEquals(24, months.get(11).getYear());
        assertEquals(2, months.get(11).getMonth());
        // The month at index i is ((3 - 1 + i) mod 12) + 1; for i = 9 that gives 12, so the year
        // turns between indexes 9 and 10.
        assertEquals(12, months.get(9).getMonth());
    }

    @Test
    public void zigbeeCommentKeepsTenAsciiCharacters() {
        // Non-ASCII characters are dropped and the rest cut to ten: "Living room lamp" keeps its
        // first ten, and "Bedélamp" loses only the é.
        assertEquals("Living roo", new RegexManger().getAcsii("Living room lamp"));
        assertEquals("Bedlamp", new RegexManger().getAcsii("Bed\u00e9lamp"));
    }

    @Test
    public void lowHighBytesRoundTrip() {
        // 6000 is 0x1770, stored low byte first as 0x70, 0x17.
        assertArrayEquals(new byte[]{0x70, 0x17}, Utility.toLH((short) 6000));
        byte[] buf = new byte[8];
        // The float's bits go in at offset 4 the same way, and byte2float reads them back from
        // there.
        System.arraycopy(Utility.toLH(Float.floatToIntBits(1.0f)), 0, buf, 4, 4);
        assertEquals(1.0f, Utility.byte2float(buf, 4), 0);
        assertEquals(6000, Utility.byte2Short(new byte[]{0x70, 0x17}, 0));
    }

    @Test
    public void loginExpiryAndTimeConversions() {
        TimeUtils timeUtils = TimeUtils.getInstance(null);
        // The settings login (A7) stays valid for its hour, and is due once that has passed.
        assertFalse(timeUtils.isDue(timeUtils.newStringWithDateInfo(3600, "true")));
        assertTrue(timeUtils.isDue(timeUtils.newStringWithDateInfo(-1, "true")));
        assertTrue(timeUtils.isDue(null));

        // Temporary password times (C33): date at midnight + "HH:mm" parsed on 1970-01-01.
        TimeZone zone = TimeZone.getDefault();
        // The date is parsed to midnight and "09:30" on 1970-01-01, both in the default zone; in
        // UTC the sum is exactly 09:30 on 6 May, while elsewhere the time would carry the zone
        // offset.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            checkTimeConversions(timeUtils);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private void checkTimeConversions(TimeUtils timeUtils) {
        long day = timeUtils.getDataNum("2024-05-06", "yyyy-MM-dd");
        long time = timeUtils.getDataNum("09:30", "HH:mm");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day + time);
        assertEquals(6, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, c.get(Calendar.MINUTE));
        assertEquals("09:30", timeUtils.getTime(c.getTime(), 2));
        assertEquals("2024-05-06", timeUtils.getTime(c.getTime(), 3));
        assertEquals(0, timeUtils.getDataNum("not a time", "HH:mm"));
    }

    @Test
    public void chartColourTexts() {
        // 0.6 × 255 = 153 = 0x99 becomes the alpha byte over E3 51 51 (227, 81, 81); a hex text
        // without alpha is fully opaque, and empty text returns the given default.
        assertEquals(0x99E35151, AAGradientColor.parseColor("rgba(227,81,81,0.6)", 0));
        assertEquals(0xFFFFFFFF, AAGradientColor.parseColor("#ffffff", 0));
        assertEquals(7, AAGradientColor.parseColor("", 7));
    }
}
