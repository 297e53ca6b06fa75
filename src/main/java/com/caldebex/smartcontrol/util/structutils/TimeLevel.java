package com.caldebex.smartcontrol.util.structutils;

/**
 * The meter's time-of-use rate points. From byte 11 of the reply on, up to eight 4-byte points
 * (hour, minute, rate level 1-4, unused); an all-zero point after the first ends the list. A
 * rate holds from its point until the next one, and the last one holds over midnight.
 */
public class TimeLevel {
    private static final int OFFSET = 11;
    private int[] minutes = new int[0];
    private int[] levels = new int[0];

    public void setData(byte[] data) {
        int count = 0;
        int[] m = new int[8];
        int[] l = new int[8];
        for (int i = 0; i < 8; i++) {
            int p = OFFSET + i * 4;
            if (p + 3 > data.length) {
                break;
            }
            int hour = data[p] & 0xFF;
            int min = data[p + 1] & 0xFF;
            int level = data[p + 2] & 0xFF;
            if (i > 0 && hour == 0 && min == 0 && level == 0) {
                break;
            }
            m[count] = hour * 60 + min;
            l[count] = level;
            count++;
        }
        minutes = new int[count];
        levels = new int[count];
        System.arraycopy(m, 0, minutes, 0, count);
        System.arraycopy(l, 0, levels, 0, count);
    }

    /**
     * The rate level at the given time; 1 when no points are known.
     */
    public int getLevel(int hour, int min) {
        if (levels.length == 0) {
            return 1;
        }
        int time = hour * 60 + min;
        int level = levels[levels.length - 1];
        int latest = -1;
        for (int i = 0; i < minutes.length; i++) {
            if (minutes[i] <= time && minutes[i] > latest) {
                latest = minutes[i];
                level = levels[i];
            }
        }
        if (latest < 0) {
            // Before the first point of the day: the latest point of the day still holds.
            int max = -1;
            for (int i = 0; i < minutes.length; i++) {
                if (minutes[i] > max) {
                    max = minutes[i];
                    level = levels[i];
                }
            }
        }
        return level;
    }
}
