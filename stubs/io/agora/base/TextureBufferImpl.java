// Stand-in for the Agora RTC engine's texture buffer (not served): a texture id with the frame's
// pixels kept beside it, so that toI420 gives real data.
package io.agora.base;

import android.graphics.Matrix;

import io.agora.base.internal.video.EglBase;

/**
 * toI420 returns the pixels kept beside the texture rather than converting the texture on a GL
 * thread, and release only sets a flag, with no reference count.
 */
public class TextureBufferImpl implements VideoFrame.TextureBuffer {
    private final Type type;
    private final int textureId;
    private final Matrix transformMatrix;
    private final EglBase.Context eglBaseContext;
    private final VideoFrame.I420Buffer pixels;
    private boolean released;

    public TextureBufferImpl(Type type, int textureId, Matrix transformMatrix, EglBase.Context eglBaseContext,
                             VideoFrame.I420Buffer pixels) {
        this.type = type;
        this.textureId = textureId;
        this.transformMatrix = transformMatrix;
        this.eglBaseContext = eglBaseContext;
        this.pixels = pixels;
    }

    @Override
    public int getWidth() {
        return pixels.getWidth();
    }

    @Override
    public int getHeight() {
        return pixels.getHeight();
    }

    @Override
    public VideoFrame.I420Buffer toI420() {
        return pixels;
    }

    @Override
    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public int getTextureId() {
        return textureId;
    }

    @Override
    public Matrix getTransformMatrix() {
        return transformMatrix;
    }

    @Override
    public EglBase.Context getEglBaseContext() {
        return eglBaseContext;
    }
}
