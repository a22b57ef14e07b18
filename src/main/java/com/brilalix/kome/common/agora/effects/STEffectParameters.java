package com.brilalix.kome.common.agora.effects;

import java.util.HashMap;
import java.util.Map;

/**
 * The effects set on an {@link STRenderer}, as it reads them back: beauty strengths by type, the
 * filter, and the makeup of each type.
 */
public class STEffectParameters {
    private final Map<Integer, Float> beautyParams = new HashMap<>();
    private final Map<String, String> makeupPaths = new HashMap<>();
    private String filter;
    private float filterStrength;

    void setBeautyParam(int param, float value) {
        beautyParams.put(param, value);
    }

    public float getBeautyParam(int param) {
        Float value = beautyParams.get(param);
        return value == null ? 0f : value;
    }

    void setFilter(String filter, float strength) {
        this.filter = filter;
        this.filterStrength = strength;
    }

    public String getFilter() {
        return filter;
    }

    public float getFilterStrength() {
        return filterStrength;
    }

    void setMakeupPath(String type, String path) {
        if (path == null) {
            makeupPaths.remove(type);
        } else {
            makeupPaths.put(type, path);
        }
    }

    public String getMakeupPath(String type) {
        return makeupPaths.get(type);
    }
}
