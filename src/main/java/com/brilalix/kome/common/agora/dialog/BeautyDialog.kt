/*
 * Shows a bottom dialog for adjusting camera beauty effects: a row of tabs picks a category and a
 * horizontal list shows that category's items, with a seek bar for strength. bindView restores the
 * last tab and scroll position from SharedPreferences, loads the matching list from
 * BeautySettingViewModel, then prepareEvents wires the seek bar and click listeners. Tab and item
 * clicks store the choice back into preferences and forward it to the view model, passing the
 * SenseTime beauty handle when one exists. The two adapters share state through mCurTabBeautyBean
 * and mCurBeautyBean, which their convert passes and the listeners read.
 */
package com.brilalix.kome.common.agora.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brilalix.kome.base.ktx.gone
import com.brilalix.kome.base.ktx.invisible
import com.brilalix.kome.base.ktx.visible
import com.brilalix.kome.common.R
import com.brilalix.kome.common.agora.BeautyItemBean
import com.brilalix.kome.common.agora.beauty.base.sensetime.IVideoFrameSenseTimeImpl
import com.brilalix.kome.common.agora.viewmodel.BeautySettingViewModel
import com.brilalix.kome.common.agora.widget.faceunity.DiscreteSeekBar
import com.brilalix.kome.common.mvvm.base.BaseBottomDialog
import com.brilalix.kome.common.util.GlobalUtils
import com.brilalix.kome.common.util.SharedPreferenceUtils

class BeautyDialog : BaseBottomDialog() {

    private var mClickListener: OnClickListener? = null
    /**
     * Set while binding the item row whose isSel is true, so it holds the last selected item that
     * was drawn; seek bar changes are ignored while it is null.
     */
    private var mCurBeautyBean: BeautyItemBean? = null
    /**
     * Tab bean whose beautyType (1001, 1002 or 1003) decides which list is shown and how item
     * clicks and seek bar changes are routed.
     */
    private var mCurTabBeautyBean: BeautyItemBean? = null

    private val mBeautySettingViewModel by viewModels<BeautySettingViewModel>()
    var tabRv: RecyclerView? = null
    var detailRv: RecyclerView? = null
    var dsb_beauty_seek_bar: DiscreteSeekBar? = null
    var ll_beauty_seek_bar_root: LinearLayout? = null
    var tv_beauty_reset: ImageView? = null
    /**
     * True only between the start and end of a drag on the seek bar; passed along with each
     * progress change.
     */
    private var mIsTouchProgress: Boolean = false

    private val tabAdapter =
        object : BaseQuickAdapter<BeautyItemBean, BaseViewHolder>(R.layout.item_beauty_tab_list) {

            // Adapter position of the highlighted tab; convert compares each row against it to set
            // isSel and the text color.
            private var mCurTabPosition = 0

            fun setTabType(type: Int) {
                mCurTabPosition = type
            }

            val tabPosition: Int
                get() = mCurTabPosition

            override fun convert(helper: BaseViewHolder, item: BeautyItemBean) {
                val textView = helper.getView<TextView>(R.id.tv_tab_title)
                textView.text = item.title

                if (mCurTabPosition == helper.adapterPosition) {
                    item.isSel = true
                    textView.setTextColor(GlobalUtils.formatColor("#ffffff"))
                } else {
                    item.isSel = false
                    textView.setTextColor(GlobalUtils.getColor(R.color.black_999))
                }
            }
        }

    private val itemAdapter = object :
        BaseQuickAdapter<BeautyItemBean, BaseViewHolder>(R.layout.item_beauty_list) {
        override fun convert(helper: BaseViewHolder, item: BeautyItemBean) {
            helper.setText(R.id.tv_title, item.title)

            //先隐藏背景，选中时再显示
            val iv_bg_icon = helper.getView<ImageView>(R.id.iv_bg_icon)
            iv_bg_icon.gone()

            helper.setImageResource(R.id.iv_icon, item.imageId)

            // Only the selected item loads its stored strength into the seek bar, e.g. a saved
            // "BS_" value of 0.35 becomes progress 35. The filter tab (1003) is skipped because
            // its seek bar row is hidden.
            if (item.isSel) {
                mCurBeautyBean = item
                iv_bg_icon.visible()
                // Also runs when mCurTabBeautyBean is still null, so the seek bar is updated
                // before any tab is known.
                if (mCurTabBeautyBean == null || mCurTabBeautyBean!!.beautyType != 1003) {
                    dsb_beauty_seek_bar!!.progress = (SharedPreferenceUtils.getFloat(
                        "BS_" + item.beautyType,
                        0F
                    ) * 100).toInt()
                }
                helper.getView<ImageView>(R.id.iv_icon)?.isSelected = true
                helper.setTextColor(R.id.tv_title, GlobalUtils.formatColor("#C164FE"))
            } else {
                helper.getView<ImageView>(R.id.iv_icon)?.isSelected = false
                helper.setTextColor(R.id.tv_title, GlobalUtils.getColor(R.color.white))
                iv_bg_icon.gone()
            }

        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_beauty_setting
    }

    override fun bindView(v: View?) {
        v?.let {
            tabRv = it.findViewById<RecyclerView?>(R.id.rv_tab_list)
            detailRv = it.findViewById<RecyclerView?>(R.id.rv_detail_list)
            dsb_beauty_seek_bar = it.findViewById<DiscreteSeekBar?>(R.id.dsb_beauty_seek_bar)
            ll_beauty_seek_bar_root = it.findViewById<LinearLayout?>(R.id.ll_beauty_seek_bar_root)
            tv_beauty_reset = it.findViewById<ImageView?>(R.id.tv_beauty_reset)

        }
        // The reset runs only when the SenseTime handle exists; otherwise the click returns before
        // the list is refreshed.
        tv_beauty_reset!!.apply {
            setOnClickListener {
                mBeautySettingViewModel.resetBeauty(
                    IVideoFrameSenseTimeImpl.iBeautySenseTime
                        ?: return@setOnClickListener
                )
                // Redraws every item so the selection state and seek bar progress follow the reset
                // values.
                itemAdapter.notifyDataSetChanged()
            }
        }

        // Five columns per row in the tab grid.
        tabRv!!.layoutManager = GridLayoutManager(context, 5)
        tabRv!!.adapter = tabAdapter
        tabAdapter.setNewData(mBeautySettingViewModel.beautyTabParams)
        // Restores the saved tab by matching the stored "TAB" type against each tab's beautyType;
        // index tracks the adapter position so the right tab is highlighted. If nothing matches,
        // the highlight stays at position 0.
        var index = 0
        for (bean in mBeautySettingViewModel.beautyTabParams) {
            if (SharedPreferenceUtils.getInt("TAB", 0) == bean.beautyType) {
                mCurTabBeautyBean = bean
                tabAdapter.setTabType(index)
            }
            index++
        }

        // Falls back to the first tab when the saved type matches none, so later code has a tab to
        // route by; it stays null only if the tab list is empty.
        if (mCurTabBeautyBean == null) {
            mCurTabBeautyBean = mBeautySettingViewModel.beautyTabParams.firstOrNull()
        }

        detailRv!!.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        detailRv!!.adapter = itemAdapter
        // The same "TAB" value picks the detail list: 1003 shows filters with the seek bar hidden,
        // 1002 shows the shape list, and any other value, including the default 0, shows the basic
        // list. Each branch scrolls to the position saved for that tab.
        if (SharedPreferenceUtils.getInt(
                "TAB",
                0
            ) == 1003
        ) {
            ll_beauty_seek_bar_root!!.invisible()
            itemAdapter.setNewData(mBeautySettingViewModel.beautyFilterList())
            detailRv?.smoothScrollToPosition(
                SharedPreferenceUtils.getInt(
                    "PositionLJ",
                    0
                )
            )
        } else if (SharedPreferenceUtils.getInt(
                "TAB",
                0
            ) == 1002
        ) {
            ll_beauty_seek_bar_root!!.visible()
            itemAdapter.setNewData(mBeautySettingViewModel.beautyTypeList())
            detailRv?.smoothScrollToPosition(
                SharedPreferenceUtils.getInt(
                    "PositionMX",
                    0
                )
            )
        } else {
            ll_beauty_seek_bar_root!!.visible()
            itemAdapter.setNewData(mBeautySettingViewModel.beautyBasicList())
            detailRv?.smoothScrollToPosition(
                SharedPreferenceUtils.getInt(
                    "PositionMY",
                    0
                )
            )
        }
        // Listeners are attached only after the adapters and data are in place.
        prepareEvents()
    }

    private fun prepareEvents() {
        dsb_beauty_seek_bar!!.setOnProgressChangeListener(object :
            DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(
                seekBar: DiscreteSeekBar,
                value: Int,
                fromUser: Boolean
            ) {
                if (mCurBeautyBean == null) {
                    return
                }
                // Maps progress to a 0–1 strength relative to the bar's minimum, e.g. min 0 and
                // value 50 give 0.5.
                val intensity = 1.0f * (value - seekBar.min) / 100
                // Only the basic (1001) and shape (1002) tabs apply strength; the filter tab and a
                // missing SenseTime handle do nothing.
                when (mCurTabBeautyBean?.beautyType) {
                    1001, 1002 -> mBeautySettingViewModel.clickBeautyItem(
                        IVideoFrameSenseTimeImpl.iBeautySenseTime
                            ?: return,
                        mCurTabBeautyBean?.beautyType ?: 0,
                        mCurBeautyBean?.beautyType ?: 0,
                        value,
                        intensity,
                        mIsTouchProgress
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
                mIsTouchProgress = true
            }

            override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
                mIsTouchProgress = false
            }
        })


        // Clicking the tab that is already selected is ignored, so the list is not reloaded.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            if (tabAdapter.tabPosition == position) return@setOnItemClickListener
            mCurTabBeautyBean = tabAdapter.getItemOrNull(position)
            tabAdapter.setTabType(position)
            // Positions 0, 1 and 2 map to the stored types 1001, 1002 and 1003; each branch saves
            // the type, shows or hides the seek bar, swaps the detail list and scrolls to that
            // tab's saved position. Any other position only updates the highlight.
            when (position) {
                0 -> {
                    SharedPreferenceUtils.commitInt(
                        "TAB",
                        1001
                    )  //1001 默认  1002美型 1003滤镜
                    ll_beauty_seek_bar_root!!.visible()
                    itemAdapter.setNewData(mBeautySettingViewModel.beautyBasicList())    //设置基础adapter
                    detailRv?.smoothScrollToPosition(
                        SharedPreferenceUtils.getInt(
                            "PositionMY",
                            0
                        )
                    )
                }
                1 -> {
                    SharedPreferenceUtils.commitInt(
                        "TAB",
                        1002
                    )
                    ll_beauty_seek_bar_root!!.visible()
                    itemAdapter.setNewData(mBeautySettingViewModel.beautyTypeList())
                    detailRv?.smoothScrollToPosition(
                        SharedPreferenceUtils.getInt(
                            "PositionMX",
                            0
                        )
                    )
                }
                2 -> {
                    SharedPreferenceUtils.commitInt(
                        "TAB",
                        1003
                    )
                    ll_beauty_seek_bar_root!!.invisible()
                    itemAdapter.setNewData(mBeautySettingViewModel.beautyFilterList())
                    detailRv?.smoothScrollToPosition(
                        SharedPreferenceUtils.getInt(
                            "PositionLJ",
                            0
                        )
                    )

                }
            }
            // Rebinds all tabs so convert moves isSel and the white text to the new position.
            tabAdapter.notifyDataSetChanged()

        }

        // Per tab, saves the clicked item's type under its own key and its position for later
        // scroll restore, then applies it through the view model. Clicks are ignored when no tab
        // bean is set.
        itemAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = itemAdapter.getItem(position) ?: return@setOnItemClickListener
            mCurTabBeautyBean?.let {
                when (it.beautyType) {
                    1002 -> {                                                    //美型
                        SharedPreferenceUtils.commitInt(
                            "TYPETEMCHECK",
                            itemBean.beautyType
                        )
                        SharedPreferenceUtils.commitInt(
                            "PositionMX",
                            position
                        )
                        mBeautySettingViewModel.clickBeautyItem(
                            tabType = it.beautyType,
                            beautyType = itemBean.beautyType
                        )
                    }
                    // For filters the preference writes happen before the SenseTime handle check,
                    // so a missing handle still records the choice but skips the apply and the
                    // refresh below.
                    1003 -> {

                        SharedPreferenceUtils.commitInt(
                            "FILTERTEMCHECK",
                            itemBean.beautyType
                        )
                        SharedPreferenceUtils.commitInt(
                            "PositionLJ",
                            position
                        )
                        mBeautySettingViewModel.clickFilterItem(
                            IVideoFrameSenseTimeImpl.iBeautySenseTime
                                ?: return@setOnItemClickListener,
                            0,
                            itemBean.beautyType
                        )
                    }
                    else -> {                                                   //美颜
                        SharedPreferenceUtils.commitInt(
                            "BASICITEMCHECK",
                            itemBean.beautyType
                        )
                        SharedPreferenceUtils.commitInt(
                            "PositionMY",
                            position
                        )
                        mBeautySettingViewModel.clickBeautyItem(
                            tabType = it.beautyType,
                            beautyType = itemBean.beautyType
                        )
                    }
                }
            }
            // Rebinds every item so convert redraws selection from each bean's isSel and reloads
            // the seek bar for the selected one.
            itemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Callbacks for beauty and camera actions; this dialog only stores a holder for them in
     * mClickListener.
     */
    interface OnClickListener {
        fun onBeauty()

        fun onCamera()
    }

    companion object {
        /**
         * Creates a fresh dialog with no arguments; all state is restored from preferences in
         * bindView.
         */
        fun newInstance(): BeautyDialog {
            return BeautyDialog()
        }
    }
}
