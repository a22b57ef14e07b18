package com.brilalix.kome.common.agora.effects;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brilalix.kome.common.interfaces.FaceCountListener;
import com.sensetime.stmobile.STMobileEffectNative;

/**
 * The beauty renderer: keeps the effects set on it, hands each frame to the SenseTime effects SDK
 * and tells the face count of each frame to its listener, on the main thread.
 */
public class STRenderer {
    /** The SDK's effect types that take a file: the filter, and makeup types above it. */
    private static final int EFFECT_FILTER = 501;
    private static final int EFFECT_MAKEUP = 400;

    private final STMobileEffectNative mEffect = new STMobileEffectNative();
    private final STEffectParameters mParameters = new STEffectParameters();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private FaceCountListener mFaceCountListener;

    public STRenderer(Context context) {
    }

    public void setmFaceCountListener(FaceCountListener listener) {
        mFaceCountListener = listener;
    }

    /** Renders an NV21 frame of [format] 3; returns the output texture id. */
    public int preProcess(int width, int height, int rotation, byte[] data, int format) {
        return preProcess(width, height, rotation, data, format, 0, 0);
    }

    public int preProcess(int width, int height, int rotation, byte[] data, int format, int textureId, int textureFormat) {
        int texture = mEffect.render(data, width, height, rotation, textureId);
        int faces = mEffect.getFaceCount();
        mMainHandler.post(() -> {
            FaceCountListener listener = mFaceCountListener;
            if (listener != null) {
                listener.faceCount(faces);
            }
        });
        return texture;
    }

    public void release() {
        mEffect.destroyInstance();
    }

    public void setBeautyMode(int mode, int value) {
        mEffect.setBeautyStrength(mode, value);
        mParameters.setBeautyParam(mode, value);
    }

    public void setBeautyStrength(int type, float strength) {
        mEffect.setBeautyStrength(type, strength);
        mParameters.setBeautyParam(type, strength);
    }

    public void setBeautyParam(int param, float value) {
        setBeautyStrength(param, value);
    }

    /** The filter of [style] from the model file [model]; empty strings clear it. */
    public void setFilterStyle(String type, String style, String model) {
        mEffect.setBeauty(EFFECT_FILTER, model);
        mParameters.setFilter(model.isEmpty() ? null : model, mParameters.getFilterStrength());
    }

    public void setFilterStrength(float strength) {
        mEffect.setBeautyStrength(EFFECT_FILTER, strength);
        mParameters.setFilter(mParameters.getFilter(), strength);
    }

    public void setMakeupForType(int type, String path) {
        mEffect.setBeauty(EFFECT_MAKEUP + type, path);
        mParameters.setMakeupPath(String.valueOf(type), path);
    }

    public void setMakeupStrength(int type, float strength) {
        mEffect.setBeautyStrength(EFFECT_MAKEUP + type, strength);
    }

    public void removeMakeupByType(int type) {
        mEffect.setBeauty(EFFECT_MAKEUP + type, null);
        mParameters.setMakeupPath(String.valueOf(type), null);
    }

    public int addPackage(String path) {
        return mEffect.addPackage(path);
    }

    public void removeFengge(int packageId) {
        mEffect.removeEffect(packageId);
    }

    public void setPackageBeautyGroupStrength(int packageId, int group, float strength) {
        mEffect.setPackageBeautyGroupStrength(packageId, group, strength);
    }

    public STEffectParameters getSTEffectParameters() {
        return mParameters;
    }
}
