/*
 * Binds each AppealData to a row, putting its content in one text view and reflecting isSelect
 * through the selected state of a second view, so a changed isSelect shows once the row is bound
 * again.
 */
package com.brilalix.kome.message.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brilalix.kome.message.R
import com.brilalix.kome.message.bean.AppealData

class  AppealReasonAdapter : BaseQuickAdapter<AppealData, BaseViewHolder>(
    R.layout.item_appeal_reason_adapter
) {
    override fun convert(holder: BaseViewHolder, item: AppealData) {
        val tvAppealContent = holder.getView<TextView>(R.id.tv_appeal_content)
        val tvSelect = holder.getView<TextView>(R.id.tv_select)

        tvAppealContent.text = item.content
        tvSelect.isSelected = item.isSelect

    }

}
