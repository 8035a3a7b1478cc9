/*
 * Shows one historical case, looked up by the title given in the intent. It fills the top bar, a
 * title field, the introduction, the case text and an image from the single record that
 * DatabaseHelper returns.
 */
package com.mi.immizt.activty

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mi.immizt.R
import com.mi.immizt.base.BaseActivity
import com.mi.immizt.data.DatabaseHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class LishiAnliActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_lish_anli

    override fun initView() {
        // The `!!` makes the "title" extra required; without it the screen throws before any view
        // is filled.
        val title = intent.getStringExtra("title")!!
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle(title)
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton().setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        finish()
                    }
                }
        )

        val lishiAnli = DatabaseHelper.queryLishiAnliByTitle(title)
        // The heading comes from the record rather than from the intent, although the two were
        // matched by the same title.
        findViewById<TextView>(R.id.tvTitle).text = lishiAnli.title

        val tvIntroduce = findViewById<TextView>(R.id.introduce)
        tvIntroduce.text = lishiAnli.introduce

        val tvInformation = findViewById<TextView>(R.id.information)
        // The case body goes into the view with the information id.
        tvInformation.text = lishiAnli.anliContent

        val imageView = findViewById<ImageView>(R.id.iv_image)
        Glide.with(activity)
                .load(lishiAnli.image)
                .into(imageView)
    }
}
