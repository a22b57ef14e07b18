// Stand-in for the Agora RTC engine's JavaI420Buffer (not served): I420 pixels in three planes.
package io.agora.base;

import java.nio.ByteBuffer;

/**
 * Keeps no reference count, so release does nothing and toI420 returns this same buffer; the real
 * buffer counts retains and frees its planes on the last release.
 */
public class JavaI420Buffer implements VideoFrame.I420Buffer {
    private final int width;
    private final int height;
    private final ByteBuffer y;
    private final ByteBuffer u;
    private final ByteBuffer v;

    private JavaI420Buffer(int width, int height, ByteBuffer y, ByteBuffer u, ByteBuffer v) {
        this.width = width;
        this.height = height;
        this.y = y;
        this.u = u;
        this.v = v;
    }

    /** A black frame: Y 0, U and V 128. */
    public static JavaI420Buffer allocate(int width, int height) {
        int chroma = ((width + 1) / 2) * ((height + 1) / 2);
        ByteBuffer u = ByteBuffer.allocateDirect(chroma);
        ByteBuffer v = ByteBuffer.allocateDirect(chroma);
        for (int i = 0; i < chroma; i++) {
            u.put(i, (byte) 128);
            v.put(i, (byte) 128);
        }
        return new JavaI420Buffer(width, height, ByteBuffer.allocateDirect(width * height), u, v);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public VideoFrame.I420Buffer toI420() {
        return this;
    }

    @Override
    public void release() {
    }

    @Override
    public ByteBuffer getDataY() {
        return y.duplicate();
    }

    @Override
    public ByteBuffer getDataU() {
        return u.duplicate();
    }

    @Override
    public ByteBuffer getDataV() {
        return v.duplicate();
    }

    @Override
    public int getStrideY() {
        return width;
    }

    @Override
    public int getStrideU() {
        return (width + 1) / 2;
    }

    @Override
    public int getStrideV() {
        return (width + 1) / 2;
    }
}
