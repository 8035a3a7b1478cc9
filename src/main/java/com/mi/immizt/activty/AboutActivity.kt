/*
 * Fills a titled text screen with the app name and the installed package's version name on two
 * lines, e.g. 侦探推理 and 1.0 give "侦探推理\n版本 1.0"; back finishes it.
 */
package com.mi.immizt.activty

import android.widget.TextView
import com.mi.immizt.R
import com.mi.immizt.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/**
 * 关于我们：应用名称和版本号
 */
class AboutActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_text

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("关于我们")
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton().setOnClickListener { finish() }

        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tvText).text = "${getString(R.string.app_name)}\n版本 $versionName"
    }
}
