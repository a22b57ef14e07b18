// Stand-in for the Agora RTC engine's YuvHelper (not served), converting for real.
package io.agora.base.internal.video;

import java.nio.ByteBuffer;

public class YuvHelper {
    /**
     * Copies the Y plane into [dst], then interleaves the two chroma planes after it: the plane
     * given first comes first in each pair, so swapping U and V gives NV21.
     */
    public static void I420ToNV12(ByteBuffer srcY, int srcStrideY, ByteBuffer srcU, int srcStrideU,
                                  ByteBuffer srcV, int srcStrideV, ByteBuffer dst, int width, int height) {
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        int out = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                dst.put(out++, srcY.get(row * srcStrideY + col));
            }
        }
        for (int row = 0; row < chromaHeight; row++) {
            for (int col = 0; col < chromaWidth; col++) {
                dst.put(out++, srcU.get(row * srcStrideU + col));
                dst.put(out++, srcV.get(row * srcStrideV + col));
            }
        }
    }
}
