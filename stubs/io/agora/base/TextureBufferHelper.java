// Stand-in for the Agora RTC engine's TextureBufferHelper (not served): runs work on its own
// thread, as the real one runs it on its GL thread, and wraps texture ids as frame buffers.
package io.agora.base;

import android.graphics.Matrix;

import io.agora.base.internal.video.EglBase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextureBufferHelper {
    private final ExecutorService thread;
    private final EglBase.Context eglContext;

    private TextureBufferHelper(String threadName, EglBase.Context eglContext) {
        this.thread = Executors.newSingleThreadExecutor(r -> new Thread(r, threadName));
        this.eglContext = eglContext;
    }

    public static TextureBufferHelper create(String threadName, EglBase.Context sharedContext) {
        return new TextureBufferHelper(threadName, sharedContext);
    }

    /** Runs [callable] on the helper's thread and waits for its result. */
    public <V> V invoke(Callable<V> callable) {
        try {
            return thread.submit(callable).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    public VideoFrame.TextureBuffer wrapTextureBuffer(int width, int height, VideoFrame.TextureBuffer.Type type,
                                                      int textureId, Matrix transformMatrix) {
        return new TextureBufferImpl(type, textureId, transformMatrix, eglContext, JavaI420Buffer.allocate(width, height));
    }

    public void dispose() {
        thread.shutdown();
    }
}
