/*
 * Shows one popular case, looked up by the title passed in the intent. The title fills the top
 * bar, and the back button closes the screen. Five text fields and an image come from the single
 * record that DatabaseHelper returns.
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

class AnliActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_anli

    override fun initView() {
        // The `!!` throws if the "title" extra is missing, so every caller must supply it.
        val title = intent.getStringExtra("title")!!
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle(title)
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton().setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        finish()
                    }
                }
        )

        // The title that is shown is also the key for the database lookup, and the returned
        // record's fields fill every view below.
        val queryRemenAnliByTitle = DatabaseHelper.queryRemenAnliByTitle(title)
        val tvIntroduce = findViewById<TextView>(R.id.introduce)
        tvIntroduce.text = queryRemenAnliByTitle.introduce

        val tvCreateDate = findViewById<TextView>(R.id.happenTime)
        tvCreateDate.text = queryRemenAnliByTitle.happenTime

        val tvReport = findViewById<TextView>(R.id.autopsyReport)
        tvReport.text = queryRemenAnliByTitle.autopsyReport

        val tvclue = findViewById<TextView>(R.id.clue)
        tvclue.text = queryRemenAnliByTitle.clue

        val tvInformation = findViewById<TextView>(R.id.information)
        tvInformation.text = queryRemenAnliByTitle.information

        val imageView = findViewById<ImageView>(R.id.iv_image)
        // Glide loads the record's image into iv_image asynchronously, after the text fields are
        // already set.
        Glide.with(activity)
                .load(queryRemenAnliByTitle.image)
                .into(imageView)
    }
}
