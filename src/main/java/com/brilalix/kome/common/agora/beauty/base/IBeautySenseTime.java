/*
 * Declares the beauty-effect contract used by the video pipeline and finds its implementation by
 * reflection, so callers can check whether BeautySenseTimeImpl is on the classpath and build it
 * without a compile-time reference. The frame methods return a texture id, and the remaining
 * methods set or read effect state.
 */
package com.brilalix.kome.common.agora.beauty.base;

import android.content.Context;

import java.lang.reflect.Constructor;

public interface IBeautySenseTime {

    /**
     * Returns true only when the implementation class can be loaded, and loading it runs its
     * static initializers.
     */
    static boolean hasIntegrated() {
        try {
            Class.forName("com.brilalix.kome.common.agora.beauty.base.sensetime.BeautySenseTimeImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Any failure, including a missing class or a constructor that throws, yields null, so callers
     * must null-check the result.
     */
    static IBeautySenseTime create(Context context) {
        try {
            Constructor<?> constructor = Class.forName("com.brilalix.kome.common.agora.beauty.base.sensetime.BeautySenseTimeImpl").getConstructor(Context.class);
            return (IBeautySenseTime) constructor.newInstance(context);
        } catch (Exception e) {
            return null;
        }
    }

    int process(byte[] data, int textureId, int textureFormat, int width, int height, int frameRotation);

    int process(byte[] data, int width, int height, int frameRotation);

    void release();

    void onBeautyModeSelected(int mode, int value);

    void onBeautyStrengthSelected(int groupMode, float intensity);

    void onBeautyParamSelected(int param, float intensity);

    void onFilterSelected(String path, float strength);

    void onMakeupSelected(int makeupType, String path, float strength);

    int onStickerSelected(String path);

    float onGetBeautyParamValue(int param);

    String onGetCurrentFilterPath();

    String onGetCurrentGroupMakeup(String type);

    /**
     * 添加贴纸包
     */
    int addPackage(String path);

    /**
     * 设置贴纸包美颜分组强度
     */
    void setPackageBeautyGroupStrength(int id, int beautyGroup, float intensity);
}
