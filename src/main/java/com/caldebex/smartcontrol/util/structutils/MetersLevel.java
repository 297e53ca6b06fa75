/*
 * Holds three kWh thresholds per season, all 0 until set, and maps a usage figure to the step it
 * falls in; the plain getters and setters only store and return each threshold.
 */
package com.caldebex.smartcontrol.util.structutils;

/**
 * The three kWh steps of the ladder prices, for summer and for winter.
 */
public class MetersLevel {
    private int Summer_level_1;
    private int Summer_level_2;
    private int Summer_level_3;
    private int Winter_level_1;
    private int Winter_level_2;
    private int Winter_level_3;

    /**
     * The price step (0..3) the used kWh fall in: up to step 1 is 0, up to step 2 is 1, up to
     * step 3 is 2, above it 3.
     */
    public int getLevel(boolean isSummer, float used) {
        int level1 = isSummer ? Summer_level_1 : Winter_level_1;
        int level2 = isSummer ? Summer_level_2 : Winter_level_2;
        int level3 = isSummer ? Summer_level_3 : Winter_level_3;
        // Each bound is inclusive and checked in order: with steps 200, 400 and 600, a use of 200
        // gives 0, 200.5 gives 1, 600 gives 2 and 601 gives 3. While all steps are still 0, any
        // positive use gives 3. If the steps are not ascending, the first bound the use fits under
        // still decides.
        if (used <= level1) {
            return 0;
        } else if (used <= level2) {
            return 1;
        } else if (used <= level3) {
            return 2;
        }
        return 3;
    }

    public int getSummer_level_1() {
        return Summer_level_1;
    }

    public void setSummer_level_1(int summer_level_1) {
        Summer_level_1 = summer_level_1;
    }

    public int getSummer_level_2() {
        return Summer_level_2;
    }

    public void setSummer_level_2(int summer_level_2) {
        Summer_level_2 = summer_level_2;
    }

    public int getSummer_level_3() {
        return Summer_level_3;
    }

    public void setSummer_level_3(int summer_level_3) {
        Summer_level_3 = summer_level_3;
    }

    public int getWinter_level_1() {
        return Winter_level_1;
    }

    public void setWinter_level_1(int winter_level_1) {
        Winter_level_1 = winter_level_1;
    }

    public int getWinter_level_2() {
        return Winter_level_2;
    }

    public void setWinter_level_2(int winter_level_2) {
        Winter_level_2 = winter_level_2;
    }

    public int getWinter_level_3() {
        return Winter_level_3;
    }

    public void setWinter_level_3(int winter_level_3) {
        Winter_level_3 = winter_level_3;
    }
}
