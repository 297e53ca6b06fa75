package com.caldebex.smartcontrol.util.structutils;

import java.nio.ByteBuffer;

/**
 * Up to five floats of a meter reply (p1..p5), read big-endian from a frame at an offset.
 */
public class MetersData {
    public final FloatValue p1 = new FloatValue();
    public final FloatValue p2 = new FloatValue();
    public final FloatValue p3 = new FloatValue();
    public final FloatValue p4 = new FloatValue();
    public final FloatValue p5 = new FloatValue();
    private final FloatValue[] values = {p1, p2, p3, p4, p5};

    public static class FloatValue {
        private float value;

        public float get() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Reads the floats from the offset on; a buffer too short for all five fills the first ones
     * and leaves the rest as they were.
     */
    public void setByteBuffer(ByteBuffer buffer, int offset) {
        for (int i = 0; i < values.length; i++) {
            int position = offset + i * 4;
            if (position + 4 > buffer.limit()) {
                break;
            }
            values[i].value = buffer.getFloat(position);
        }
    }

    /**
     * The value of p(index + 1); 0 for an index outside 0..4.
     */
    public float getData(int index) {
        if (index < 0 || index >= values.length) {
            return 0;
        }
        return values[index].value;
    }
}
