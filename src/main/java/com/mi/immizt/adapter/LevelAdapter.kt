/*
 * Lists ZtTimuEntity items as numbered levels, each marked viewed only when its status is 1.
 */
package com.mi.immizt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.immizt.R
import com.mi.immizt.entity.ZtTimuEntity

class LevelAdapter : BaseQuickAdapter<ZtTimuEntity, BaseViewHolder>(R.layout.item_level) {
    override fun convert(holder: BaseViewHolder, item: ZtTimuEntity) {
        // The number comes from the list position, so position 1 shows 第2关.
        holder.setText(R.id.tvLevel, "第${getItemPosition(item) + 1}关")
        holder.setText(R.id.tvStatus, if (item.status == 1) "已查看答案" else "未查看答案")
    }
}
