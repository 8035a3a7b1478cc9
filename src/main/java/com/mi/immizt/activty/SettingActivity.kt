/*
 * Personal centre screen, built on the me-page layout. Its four image buttons share one click
 * listener. The listener finds out which button was pressed by comparing the clicked view with
 * each button looked up by id. It then opens the feedback page, the privacy page with argument 1
 * or 0, or the about page.
 */
package com.mi.immizt.activty

import android.view.View
import com.mi.immizt.R
import com.mi.immizt.base.BaseActivity
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

class SettingActivity : BaseActivity() {
    /**
     * Uses the me-page layout, so the button ids below must exist in that layout.
     */
    override fun getLayoutId() = R.layout.fragment_me_ui

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("个人中心")
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton().setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        finish()
                    }
                }
        )

        findViewById<QMUIAlphaImageButton>(R.id.load_page).setOnClickListener(listener)
        findViewById<QMUIAlphaImageButton>(R.id.qmuiAlphaImageButton4).setOnClickListener(listener)
        findViewById<QMUIAlphaImageButton>(R.id.qmuiAlphaImageButton).setOnClickListener(listener)
        findViewById<QMUIAlphaImageButton>(R.id.qmuiAlphaImageButton2).setOnClickListener(listener)
    }

    /**
     * A property initialiser. It is created when the activity is constructed, but findViewById
     * runs only when a click arrives, by which time the layout is already set.
     */
    private val listener = View.OnClickListener { v ->
        if (v == findViewById<QMUIAlphaImageButton>(R.id.load_page)) {
            startActivity<FeedbackActivity>()
        } else if (v == findViewById<QMUIAlphaImageButton>(R.id.qmuiAlphaImageButton4)) {
            // These two buttons open the same privacy screen and differ only in the int passed, 1
            // here and 0 below.
            PrivacyActivity.start(activity, 1)
        } else if (v == findViewById<QMUIAlphaImageButton>(R.id.qmuiAlphaImageButton)) {
            PrivacyActivity.start(activity, 0)
        } else if (v == findViewById<QMUIAlphaImageButton>(R.id.qmuiAlphaImageButton2)) {
            startActivity<AboutActivity>()
        }
    }
}
