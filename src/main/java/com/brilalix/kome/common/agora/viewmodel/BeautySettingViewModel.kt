/*
 * Holds the beauty and filter option lists for a settings screen and pushes chosen strengths and
 * filters to an IBeautySenseTime processor, persisting them in SharedPreferences. Each list is
 * built lazily once per view model, and the same mutable BeautyItemBean objects are handed to
 * callers and then changed by the click and reset methods. Strengths are stored under "BS_" plus
 * the beauty type code as a 0..1 float and mirrored into the items' proValue as a 0..100 int. The
 * selected filter type is stored under "BEAUTY_FILTER", and setFirstBeauty replays saved values
 * onto a new processor.
 */
package com.brilalix.kome.common.agora.viewmodel

import com.brilalix.kome.common.R
import com.brilalix.kome.common.agora.BeautyItemBean
import com.brilalix.kome.common.agora.beauty.base.IBeautySenseTime
import com.brilalix.kome.common.mvvm.vm.BaseViewModel
import com.brilalix.kome.common.util.GlobalUtils
import com.brilalix.kome.common.util.SharedPreferenceUtils
import java.io.File

class BeautySettingViewModel : BaseViewModel() {

    private val youngParams: FloatArray by lazy {
        floatArrayOf(
            0.56f, 0.57f, 0.9f, 0.27f, 0.42f, 0.44f,
            0.1f, 0.0f, 0.45f, 0.25f, 0.3f, 0.21f,
            0.0f, 0.1f, 0.49f, 0.0f, 0.0f, 0.12f,
            0.49f, 0.87f, 0.2f, 0.0f, 0.0f, 0.0f,
            0.36f, 0.0f
        )
    }
    private val delicacyParams: FloatArray by lazy {
        floatArrayOf(
            0.61f, 0.18f, 0.9f, 0.27f, 0.13f, 0.44f,
            0.1f, 0.37f, 0.45f, 0.25f, 0.3f, 0.21f,
            0.0f, 0.1f, 0.49f, 0.0f, 0.0f, 0.0f,
            0.49f, 0.87f, 0.2f, 0.0f, 0.0f, 0.0f,
            0.85f, 0.0f
        )
    }
    private val vitalityParams: FloatArray by lazy {
        floatArrayOf(
            0.49f, 1.0f, 0.6f, 0.4f, 0.23f, 0.1f,
            0.12f, 0.0f, 0.15f, 0.2f, 0.3f, 0.39f,
            0.0f, 0.1f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.69f, 0.77f, 0.2f, 0.0f, 0.27f, 0.0f,
            0.36f, 0.0f
        )
    }
    private val gentleParams: FloatArray by lazy {
        floatArrayOf(
            0.81f, 0.0f, 0.6f, 0.36f, 0.48f, 0.34f,
            0.12f, 0.0f, 0.15f, 0.2f, 0.3f, 0.39f,
            0.0f, 0.1f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.69f, 0.77f, 0.2f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f
        )
    }
    private val lovelyParams: FloatArray by lazy {
        floatArrayOf(
            1.0f, 0.0f, 0.6f, 0.46f, 0.52f, 0.21f,
            0.12f, 0.0f, 0.15f, 0.2f, 0.3f, 0.39f,
            0.0f, 0.1f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.69f, 0.77f, 0.2f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f
        )
    }
    private val textureParams: FloatArray by lazy {
        floatArrayOf(
            0.6f, 1.0f, 0.9f, 0.27f, 0.42f, 0.44f,
            0.1f, 0.0f, 0.45f, 0.25f, 0.3f, 0.21f,
            0.0f, 0.1f, 0.49f, 0.0f, 0.0f, 0.12f,
            0.49f, 0.87f, 0.2f, 0.0f, 0.0f, 0.0f,
            0.36f, 0.0f
        )
    }
    /**
     * Default strengths paired by index with DEFAULT_BEAUTY_PARAMS, so both arrays must keep the
     * same length (11) and order. For example, index 4 pairs 0.5f with type 602.
     */
    private val beautyBjParams: FloatArray by lazy {
        floatArrayOf(
            0.7f, 0.0f, 0.8f, 0.0f, 0.5f, 0.0f, 0.2f, 0.1f, 0.0f, 0.0f, 0.2f
        )
    }
    /**
     * The order of these type codes fixes which index of a params array goes to which beauty type
     * in setBeautyParams, resetBeauty and setAllBeautyInitialValue.
     */
    val DEFAULT_BEAUTY_PARAMS = intArrayOf(
        101,
        102,
        103,
        601,
        602,
        604,
        201,
        203,
        204,
        205,
        202
    )

    /**
     * The beautyType of each tab is the tabType argument that clickBeautyItem switches on.
     */
    val beautyTabParams: ArrayList<BeautyItemBean> by lazy {
        arrayListOf(
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_type)
                beautyType = 1001
            },
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_type_all)
                beautyType = 1002
            },
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_filter)
                beautyType = 1003
            }
        )
    }

    /**
     * Strength items for tab 1001. The first item starts selected, and proValue starts at 0 until
     * setBeautyParams or clickBeautyItem fills it.
     */
    val beautyBasicParams: ArrayList<BeautyItemBean> by lazy {
        arrayListOf(
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_white)
                imageId = R.drawable.lm_beauty_sensetime_sel_basic_white
                beautyType = 101
                proValue = 0
                sel = true
            },
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_ruddy)
                imageId = R.drawable.lm_beauty_sensetime_sel_basic_ruddy
                beautyType = 102
                proValue = 0
            },
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_dermabrasion)
                imageId = R.drawable.lm_beauty_sensetime_sel_basic_dermabrasion
                beautyType = 103
                proValue = 0
            },
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_saturation)
                imageId = R.drawable.lm_beauty_sensetime_sel_adjust_saturability
                beautyType = 602
                proValue = 0
            },
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_contrast_ratio)
                imageId = R.drawable.lm_beauty_sensetime_sel_adjust_contrast
                beautyType = 601
                proValue = 0
            },
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_definition)
                imageId = R.drawable.lm_beauty_sensetime_sel_adjust_sharpen
                beautyType = 604
                proValue = 0
            })
    }

    /**
     * Strength items for tab 1002. None of their types is in beautyBasicParams, so a type code
     * updates at most one of the two lists.
     */
    val beautyTypeParams: ArrayList<BeautyItemBean> by lazy {
        arrayListOf(
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_shrink_face)
                imageId = R.drawable.lm_beauty_sensetime_sel_beauty_type_face
                beautyType = 201
                proValue = 0
                sel = true
            },
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_shrink_jaw)
                imageId = R.drawable.lm_beauty_sensetime_sel_beauty_type_little_face
                beautyType = 203
                proValue = 0
            },
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_narrow_face)
                imageId = R.drawable.lm_beauty_sensetime_sel_beauty_cheek_bone
                beautyType = 204
                proValue = 0
            },
            BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_round_eye)
                imageId = R.drawable.lm_beauty_sensetime_sel_beauty_round_eye
                beautyType = 205
                proValue = 0
            }, BeautyItemBean().apply {
                title = GlobalUtils.getString(R.string.str_beauty_enlarge_eye)
                imageId = R.drawable.lm_beauty_sensetime_sel_beauty_type_eye
                beautyType = 202
                proValue = 0
            })
    }

    /**
     * Index 0 must stay the 6000 "none" item, because clickFilterItem selects it by position
     * rather than by type.
     */
    val beautyFilterPortraitParams: ArrayList<BeautyItemBean> by lazy {
        arrayListOf(BeautyItemBean().apply {//0
            title = GlobalUtils.getString(R.string.str_beauty_no)
            beautyType = 6000
            imageId = R.drawable.icon_none
            filterPath = ""
            sel = true
        }, BeautyItemBean().apply {//1
            title = GlobalUtils.getString(R.string.peach)
            beautyType = 4001
            imageId = R.drawable.icon_peach
            filterPath = "filter_portrait" + File.separator + "filter_style_babypink_1.5.0.model"
        }, BeautyItemBean().apply {//2
            title = GlobalUtils.getString(R.string.field)
            beautyType = 4004
            imageId = R.drawable.icon_field
            filterPath = "filter_portrait" + File.separator + "filter_style_bright_1.5.0.model"
        }, BeautyItemBean().apply {//3
            title = GlobalUtils.getString(R.string.cherry)
            beautyType = 40014
            imageId = R.drawable.icon_cherry
            filterPath = "filter_portrait" + File.separator + "filter_style_cherry_1.5.0.model"
        }, BeautyItemBean().apply {//4
            title = GlobalUtils.getString(R.string.elegant)
            beautyType = 40015
            imageId = R.drawable.icon_elegant
            filterPath = "filter_portrait" + File.separator + "filter_style_elegant_1.4.0.model"
        }, BeautyItemBean().apply {//5
            title = GlobalUtils.getString(R.string.hotwind)
            beautyType = 40016
            imageId = R.drawable.icon_hotwind
            filterPath = "filter_portrait" + File.separator + "filter_style_hotwind_1.5.0.model"
        }, BeautyItemBean().apply {//6
            title = GlobalUtils.getString(R.string.modern)
            beautyType = 40010
            imageId = R.drawable.icon_modern
            filterPath = "filter_portrait" + File.separator + "filter_style_modern_1.5.0.model"
        }, BeautyItemBean().apply {//7
            title = GlobalUtils.getString(R.string.wood)
            beautyType = 4003
            imageId = R.drawable.icon_wood
            filterPath = "filter_portrait" + File.separator + "filter_style_ol_1.5.0.model"
        }, BeautyItemBean().apply {//8
            title = GlobalUtils.getString(R.string.pretty)
            beautyType = 40017
            imageId = R.drawable.icon_pretty
            filterPath = "filter_portrait" + File.separator + "filter_style_pretty_1.5.0.model"
        }, BeautyItemBean().apply {//9
            title = GlobalUtils.getString(R.string.sakura)
            beautyType = 40018
            imageId = R.drawable.icon_sakura
            filterPath = "filter_portrait" + File.separator + "filter_style_sakura_1.5.0.model"
        }, BeautyItemBean().apply {//10
            title = GlobalUtils.getString(R.string.morning)
            beautyType = 40013
            imageId = R.drawable.icon_morning
            filterPath = "filter_portrait" + File.separator + "filter_style_se_1.4.0.model"
        }, BeautyItemBean().apply {//11
            title = GlobalUtils.getString(R.string.wallstreet)
            beautyType = 40019
            imageId = R.drawable.icon_wallstreet
            filterPath = "filter_portrait" + File.separator + "filter_style_wallstreet_1.4.0.model"
        })
    }

    fun beautyBasicList(): MutableList<BeautyItemBean> {
        // With no stored choice (0) the selections declared in the list stay as they are. A stored
        // type that matches no item leaves every item unselected.
        if (SharedPreferenceUtils.getInt("BASICITEMCHECK", 0) != 0) {
            beautyBasicParams.forEach {
                it.sel =
                    SharedPreferenceUtils.getInt("BASICITEMCHECK", 0) == it.beautyType
            }
        }
        return beautyBasicParams
    }

    fun beautyTypeList(): MutableList<BeautyItemBean> {
        if (SharedPreferenceUtils.getInt("TYPETEMCHECK", 0) != 0) {
            beautyTypeParams.forEach {
                it.sel = SharedPreferenceUtils.getInt("TYPETEMCHECK", 0) == it.beautyType
            }
        }
        return beautyTypeParams
    }

    fun beautyFilterList(): MutableList<BeautyItemBean> {
        // Reads "FILTERTEMCHECK", which only resetBeauty writes; the filter that a new beauty
        // instance gets is "BEAUTY_FILTER", which both resetBeauty and clickFilterItem write.
        if (SharedPreferenceUtils.getInt("FILTERTEMCHECK", 0) != 0) {
            beautyFilterPortraitParams.forEach {
                it.sel = SharedPreferenceUtils.getInt("FILTERTEMCHECK", 0) == it.beautyType
            }
        }
        return beautyFilterPortraitParams
    }

    /**
     * Selects the 6000 filter at strength 0, clears the sticker, then writes every default
     * strength and applies it, so the processor, the items and the preferences all end up on
     * beautyBjParams.
     */
    fun resetBeauty(processor: IBeautySenseTime) {
        beautyFilterPortraitParams.forEach {
            if (it.beautyType == 6000) {
                SharedPreferenceUtils.commitInt("FILTERTEMCHECK", it.beautyType)
                SharedPreferenceUtils.commitInt("BEAUTY_FILTER", it.beautyType)
                processor.onFilterSelected(it.filterPath, 0f)
                it.sel = true
            } else {
                it.sel = false
            }
        }
        processor.onStickerSelected(null)
        var index = 0
        // Copies the defaults into a new array so that setBeautyParams receives exactly 11 values
        // and takes no out-of-range path.
        val result = FloatArray(DEFAULT_BEAUTY_PARAMS.size)
        DEFAULT_BEAUTY_PARAMS.forEach {
            SharedPreferenceUtils.commitFloat("BS_$it", beautyBjParams[index])
            result[index] = beautyBjParams[index]
            index++
        }
        setBeautyParams(processor, result)
    }

    /**
     * Replays saved state onto a fresh processor. Strengths are applied only when GlobalUtils
     * returns a non-null array.
     */
    fun setFirstBeauty(processor: IBeautySenseTime) {
        val params = GlobalUtils.getBeautySetting()
        if (params != null) {
            setBeautyParams(processor, params)
        }
        val filter = SharedPreferenceUtils.getInt("BEAUTY_FILTER", 0)
        // Stored filter types are positive, 6000 included, so a saved "none" is re-applied as
        // well; 0 means nothing was ever stored. clickFilterItem writes the same value back to
        // "BEAUTY_FILTER".
        if (filter > 0) {
            clickFilterItem(processor, 0, filter)
        }
    }

    /**
     * Seeds every "BS_" key with its default only while the "InitialValue" flag is still true
     * (true when absent), then clears the flag, so later calls keep the user's values.
     */
    fun setAllBeautyInitialValue() {
        if (SharedPreferenceUtils.getBoolean("InitialValue", true)) {
            var index = 0
            DEFAULT_BEAUTY_PARAMS.forEach {
                SharedPreferenceUtils.commitFloat("BS_$it", beautyBjParams[index])
                index++
            }
            SharedPreferenceUtils.commitBoolean("InitialValue", false)
        }
    }

    /**
     * For each type in DEFAULT_BEAUTY_PARAMS, sends params[i] (or 0 when params is null) to the
     * processor, then records it in the matching item and the preferences through the private
     * overload.
     */
    fun setBeautyParams(processor: IBeautySenseTime, params: FloatArray?) {
        val beautyConfig = DEFAULT_BEAUTY_PARAMS

        for (i in beautyConfig.indices) {
            try {
                if (params == null) {
                    processor.onBeautyStrengthSelected(beautyConfig[i], 0f)
                } else {
                    processor.onBeautyStrengthSelected(beautyConfig[i], params[i])
                }
                // Converts the 0..1 strength to the item's 0..100 scale and truncates it, so 0.5f
                // becomes 50 and is written back as 0.5f under "BS_602".
                setBeautyParams(((params?.get(i) ?: 0f) * 100).toInt(), beautyConfig[i])

            } catch (e: IndexOutOfBoundsException) {
                // A params array shorter than 11 throws here on params[i], which is an
                // IndexOutOfBoundsException. That type then gets onBeautyParamSelected with 0, and
                // its item and preference are left unchanged.
                processor.onBeautyParamSelected(beautyConfig[i], 0f)
            }
        }
    }

    /**
     * Finds the item through indexOf with a bare bean that carries only beautyType, so a match
     * depends on BeautyItemBean's equality treating such a bean as equal to the listed item.
     */
    private fun setBeautyParams(param: Int, beautyParam: Int) {
        val basicPosition = beautyBasicParams.indexOf(BeautyItemBean().apply {
            this.beautyType = beautyParam
        })
        if (basicPosition != -1) {
            beautyBasicParams[basicPosition].proValue = param
        }
        val typePosition = beautyTypeParams.indexOf(BeautyItemBean().apply {
            this.beautyType = beautyParam
        })
        if (typePosition != -1) {
            beautyTypeParams[typePosition].proValue = param
        }
        // The preference is written even when neither list holds the type, for example for the
        // codes 101 to 604 that are not shown in either list.
        SharedPreferenceUtils.commitFloat("BS_$beautyParam", param.toFloat() / 100)
    }

    fun clickFilterItem(
        processor: IBeautySenseTime,
        firstFilterType: Int,
        secondFilterType: Int,
        fromWhole: Boolean = false
    ) {
        // The type is persisted before matching, so a code that matches no item is still stored,
        // and every item is then deselected with no filter call.
        SharedPreferenceUtils.commitInt("BEAUTY_FILTER", secondFilterType)
        for (params in beautyFilterPortraitParams) {
            // 6000 is excluded here, so the loop deselects the "none" item too; the branch below
            // reselects it by position and sends an empty path.
            if (secondFilterType == params.beautyType && params.beautyType != 6000) {
                params.sel = true
                processor.onFilterSelected(params.filterPath, 0.50f)
            } else {
                params.sel = false
            }
        }
        if (secondFilterType == 6000) {
            beautyFilterPortraitParams[0].sel = true
            processor.onFilterSelected("", 0.50f)
        }
    }

    //处理美颜点击的item项
    fun clickBeautyItem(
        processor: IBeautySenseTime? = null,
        tabType: Int,
        beautyType: Int,
        pro: Int? = null,
        value: Float? = null,
        isReset: Boolean = true
    ) {
        // Only tabs 1001 and 1002 map to a list; 1003 or any other tab makes the call do nothing.
        val params: List<BeautyItemBean>?
        when (tabType) {
            1001 -> {
                params = beautyBasicParams
            }
            1002 -> {
                params = beautyTypeParams
            }
            else -> {
                params = null
            }
        }
        params?.forEach {
            // Every item in the tab is updated, so exactly the items whose type matches end up
            // selected.
            it.sel = it.beautyType == beautyType
            // Without pro this call only moves the selection; it does not touch the strength, the
            // processor or the preferences.
            if (it.beautyType == beautyType && pro != null) {
                it.proValue = pro
                // pro and value are stored separately with no conversion between them here, so a
                // caller passes them as a matching pair, such as 50 and 0.5f. A missing value is
                // sent to the processor as 0f.
                processor?.onBeautyStrengthSelected(it.beautyType, value ?: 0f)
                // A null value leaves the saved "BS_" strength unchanged even though proValue was
                // updated, and a null processor still lets the item and preference updates happen.
                value?.let {
                    SharedPreferenceUtils.commitFloat(
                        "BS_" + beautyType, value
                    )
                }
            }
        }
    }
}
