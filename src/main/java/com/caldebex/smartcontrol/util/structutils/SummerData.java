package com.caldebex.smartcontrol.util.structutils;

/**
 * The summer season of the meter's price table: months start..end (1-12), which may wrap over
 * the new year (e.g. 11..2).
 */
public class SummerData {
    private int start;
    private int end;

    public void setStart(byte start) {
        this.start = start;
    }

    public void setEnd(byte end) {
        this.end = end;
    }

    public boolean isSummer(int month) {
        if (start <= end) {
            return month >= start && month <= end;
        }
        return month >= start || month <= end;
    }

    /**
     * Whether the month that lies offset months before the given month is in summer.
     */
    public boolean isSummer(int month, int offset) {
        int m = ((month - 1 - offset) % 12 + 12) % 12 + 1;
        return isSummer(m);
    }

    @Override
    public String toString() {
        return "summer " + start + ".." + end;
    }
}
