/*
 * Binds each RemenAnli to an item_case row: title, introduction and a Glide-loaded image.
 */
package com.mi.immizt.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mi.immizt.R
import com.mi.immizt.entity.RemenAnli

class HotCaseAdapter : BaseQuickAdapter<RemenAnli, BaseViewHolder>(R.layout.item_case) {
    override fun convert(holder: BaseViewHolder, item: RemenAnli) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.introduce, item.introduce)
        // Each bind starts a new load into the row's ImageView, replacing any load a recycled row
        // still had.
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.iv_image))
    }
}
