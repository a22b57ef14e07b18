// Stand-in for the SenseTime effects SDK (a renderer, not rebuilt): it keeps the effects it is
// given, answers each frame with its output texture id and counts the faces of the frame: a
// uniformly dark frame has none, any other has one.
package com.sensetime.stmobile;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class STMobileEffectNative {
    private static final AtomicInteger TEXTURES = new AtomicInteger(1);
    private static final int DARK = 32;
    private final int outputTexture = TEXTURES.incrementAndGet();
    private final Map<Integer, Float> strengths = new HashMap<>();
    private final Map<Integer, String> effects = new HashMap<>();
    private final Map<Integer, String> packages = new HashMap<>();
    private int faceCount;

    public void setBeautyStrength(int type, float strength) {
        strengths.put(type, strength);
    }

    /** Loads the effect file at [path] for [type]; null or empty removes it. */
    public void setBeauty(int type, String path) {
        if (path == null || path.isEmpty()) {
            effects.remove(type);
        } else {
            effects.put(type, path);
        }
    }

    public int addPackage(String path) {
        int id = packages.size() + 1;
        packages.put(id, path);
        return id;
    }

    public void setPackageBeautyGroupStrength(int packageId, int group, float strength) {
        strengths.put(group, strength);
    }

    public void removeEffect(int packageId) {
        packages.remove(packageId);
    }

    /** Renders an NV21 frame with the effects; returns the output texture id. */
    public int render(byte[] nv21, int width, int height, int rotation, int inputTexture) {
        faceCount = 0;
        for (int i = 0; i < width * height; i++) {
            if ((nv21[i] & 0xff) >= DARK) {
                faceCount = 1;
                break;
            }
        }
        return outputTexture;
    }

    public int getFaceCount() {
        return faceCount;
    }

    public void destroyInstance() {
        strengths.clear();
        effects.clear();
        packages.clear();
    }
}
