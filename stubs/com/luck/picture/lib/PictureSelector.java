// Stand-in for PictureSelector (io.github.lucksiege:pictureselector serves only v3, which lacks
// obtainMultipleResult), a device's gallery: the picker is started for a result, and the paths
// that the gallery picked come back in the result intent's "picked" extra.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    public static final String ACTION_PICK = "com.luck.picture.lib.PICK";
    public static final String EXTRA_PICKED = "picked";
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Opens the gallery for up to [maxSelectNum] pictures; the result comes to [requestCode]. */
    public void openGallery(int maxSelectNum, int requestCode) {
        activity.startActivityForResult(new Intent(ACTION_PICK).putExtra("maxSelectNum", maxSelectNum), requestCode);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null && data.getStringArrayListExtra(EXTRA_PICKED) != null) {
            for (String path : data.getStringArrayListExtra(EXTRA_PICKED)) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }
}
