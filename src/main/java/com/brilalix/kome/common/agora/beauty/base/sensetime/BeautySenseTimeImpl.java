/*
 * Adapts the IBeautySenseTime contract onto one STRenderer, to which each method forwards. The
 * frame calls hand NV21 data, and optionally a GL texture, to the renderer's preProcess. The
 * selection calls split a relative asset path into a folder and a file name, have FileUtils copy
 * the asset if needed and resolve its file path, and pass that path to the renderer. The getters
 * read back the renderer's effect parameters, and removePackage and getSTRenderer are extra entry
 * points outside the interface.
 */
package com.brilalix.kome.common.agora.beauty.base.sensetime;

import android.content.Context;
import android.util.Log;

import com.brilalix.kome.common.agora.beauty.base.IBeautySenseTime;
import com.brilalix.kome.common.agora.effects.STRenderer;
import com.brilalix.kome.common.agora.effects.utils.FileUtils;
import com.brilalix.kome.common.core.CommonLib;
import com.brilalix.kome.common.interfaces.PreprocessorInitListener;
import com.brilalix.kome.common.util.SharedPreferenceUtils;

import java.io.File;

/**
 * SenseTime美颜实现类
 */
public class BeautySenseTimeImpl implements IBeautySenseTime {

    private STRenderer mSTRenderer;
    private Context mContext;

    private PreprocessorInitListener listener;

    public void setListener(PreprocessorInitListener listener) {
        this.listener = listener;
    }

    /**
     * Both the stored context and the renderer use CommonLib.mContenxtNew; the Context parameter
     * exists so that the reflective getConstructor(Context.class) lookup in
     * IBeautySenseTime.create finds this constructor.
     */
    public BeautySenseTimeImpl(Context context) {
        mContext = CommonLib.mContenxtNew;
        mSTRenderer = new STRenderer(CommonLib.mContenxtNew);

        if (listener != null) {
            listener.preprocessorInit();
        }
    }

    // 图像格式 3 为 NV21
    @Override
    public int process(byte[] data, int textureId, int textureFormat, int width, int height, int frameRotation) {
        // The texture id and format let the renderer work on the camera texture directly, and the
        // returned int is used by the caller as the id of the processed texture.
        return mSTRenderer.preProcess(width, height, frameRotation, data, 3, textureId, textureFormat);
    }

    @Override
    public int process(byte[] data, int width, int height, int frameRotation) {
        return mSTRenderer.preProcess(width, height, frameRotation, data, 3);
    }

    @Override
    public void release() {
        mSTRenderer.release();
    }


    @Override
    public void onBeautyModeSelected(int mode, int value) {
        if (mSTRenderer != null)
            mSTRenderer.setBeautyMode(mode, value);
    }

    @Override
    public void onBeautyStrengthSelected(int mode, float intensity) {
        if (mSTRenderer != null) {
            Log.e("=mSTRenderer=" + intensity, "=mode=" + mode);
            mSTRenderer.setBeautyStrength(mode, intensity);
        }
    }

    @Override
    public void onBeautyParamSelected(int param, float intensity) {
        if (mSTRenderer != null)
            mSTRenderer.setBeautyParam(param, intensity);
    }

    @Override
    public void onFilterSelected(String path, float strength) {
        if (mSTRenderer == null)
            return;
        if (path != null && !path.isEmpty()) {
            if (mSTRenderer != null) {
                // The path is read as folder/file, so filter/a_b_portrait.model gives type filter,
                // name a_b_portrait.model and style portrait, which is the third underscore field
                // with its extension dropped. A name with fewer than three underscore fields
                // throws while indexing.
                String[] assets = path.split(File.separator);
                String type = assets[0];
                String name = assets[1];
                String style = assets[1].split("_")[2].split("\\.")[0];
                String model = FileUtils.getFilePath(mContext, type + File.separator + name);
                // Copies the asset if needed before setFilterStyle is given the model path.
                FileUtils.copyFileIfNeed(mContext, name, type);
                mSTRenderer.setFilterStyle(type, style, model);
                mSTRenderer.setFilterStrength(strength);
            }
        } else {
            // A null or empty path clears the filter by passing an empty type, style and model.
            mSTRenderer.setFilterStyle("", "", "");
        }
    }

    @Override
    public void onMakeupSelected(int makeupType, String path, float strength) {
        if (mSTRenderer != null) {
            // A null path removes the makeup of that type; an empty string is not treated as
            // removal.
            if (path != null) {
                String[] assets = path.split(File.separator);
                String type = assets[0];
                String name = assets[1];
                String model = FileUtils.getFilePath(mContext, type + File.separator + name);
                FileUtils.copyFileIfNeed(mContext, name, type);
                mSTRenderer.setMakeupForType(makeupType, model);
                mSTRenderer.setMakeupStrength(makeupType, strength);
            } else {
                mSTRenderer.removeMakeupByType(makeupType);
            }
        }
    }

    @Override
    public int onStickerSelected(String path) {
        // Returns 0 when the path is null or empty or there is no renderer. Here the path goes to
        // the renderer unchanged, while addPackage first resolves it to a copied file.
        int packageId = 0;
        if (path != null && !path.isEmpty()) {
            if (mSTRenderer != null)
                packageId = mSTRenderer.addPackage(path);
        }
        return packageId;
    }


    @Override
    public float onGetBeautyParamValue(int param) {
        // Without a renderer the getters fall back to 0 or null.
        return mSTRenderer == null ? 0 : mSTRenderer.getSTEffectParameters().getBeautyParam(param);
    }

    @Override
    public String onGetCurrentFilterPath() {
        return mSTRenderer == null ? null : mSTRenderer.getSTEffectParameters().getFilter();
    }

    @Override
    public String onGetCurrentGroupMakeup(String type) {
        return mSTRenderer == null ? null : mSTRenderer.getSTEffectParameters().getMakeupPath(type);
    }

    @Override
    public int addPackage(String path) {
        int packageId = 0;
        if (mSTRenderer == null)
            return packageId;
        if (path != null && !path.isEmpty()) {
            if (mSTRenderer != null) {
                String[] assets = path.split(File.separator);
                String type = assets[0];
                String name = assets[1];
                FileUtils.copyFileIfNeed(mContext, name, type);
                // The file is copied first and then resolved through CommonLib.mContext rather
                // than mContext, and the renderer registers that resolved path.
                String model = FileUtils.getFilePath(CommonLib.mContext, type + File.separator + name);
                packageId = mSTRenderer.addPackage(model);
            }
        }
        return packageId;
    }

    @Override
    public void setPackageBeautyGroupStrength(int id, int beautyGroup, float intensity) {
        if (mSTRenderer == null) {
            return;
        }
        mSTRenderer.setPackageBeautyGroupStrength(id, beautyGroup, intensity);
        // Besides updating the renderer, groups 5 and 4 both save the intensity under the same
        // STRENGTH_FILTER key, and other groups are not saved.
        if (beautyGroup == 5) {
            SharedPreferenceUtils.INSTANCE.commitFloat("STRENGTH_FILTER", intensity);
        } else if (beautyGroup == 4) {
            SharedPreferenceUtils.INSTANCE.commitFloat("STRENGTH_FILTER", intensity);
        }
    }

    /**
     * Forwards to the renderer's removeFengge with an id returned by addPackage or
     * onStickerSelected.
     */
    public void removePackage(int packageId) {
        if (mSTRenderer == null)
            return;
        mSTRenderer.removeFengge(packageId);
    }


    public STRenderer getSTRenderer() {
        return mSTRenderer;
    }
}
