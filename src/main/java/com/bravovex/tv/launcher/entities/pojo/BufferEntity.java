package com.bravovex.tv.launcher.entities.pojo;

/**
 * Player buffer bounds in milliseconds: playback buffers at least min and at most max ahead.
 */
public class BufferEntity {
    public int min;
    public int max;

    public BufferEntity(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
