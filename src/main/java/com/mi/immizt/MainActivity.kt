/*
 * Builds the main screen: it plays a fade transition, creates the cache directory on a background
 * thread, then fills the bottom tab segment with four tabs and binds it to a pager of four
 * fragments. initTabs adds the tabs through createTab, refreshes the segment and then calls
 * initViewPager. The segment is linked to the pager by position, so the order of the tabs in
 * initTabs must match the order of the fragments in initViewPager.
 */
package com.mi.immizt

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.mi.immizt.adapter.MainPagerAdapter
import com.mi.immizt.base.BaseActivity
import com.mi.immizt.base.BaseFragment
import com.mi.immizt.f.HistoryCaseFragment
import com.mi.immizt.f.HomeFragment
import com.mi.immizt.f.HotCaseFragment
import com.mi.immizt.f.MeFragment
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.io.File

class MainActivity : BaseActivity() {
    override fun initView() {
        // Applies the fade animations to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Runs on its own thread so the file-system work stays off the UI thread during startup.
        initCacheDirAsync() //初始化缓存目录
        initTabs()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    private fun createTab(title: String, resDefaultIcon: Int, resSelectIcon: Int): QMUITab {
        // Each call takes a fresh builder from the segment, so settings made for one tab do not
        // carry over to the next.
        val builder = findViewById<QMUITabSegment>(R.id.tabSegment).tabBuilder()
        builder.setTypeface(null, Typeface.DEFAULT_BOLD) //textview样式
        builder.setSelectedIconScale(1.0f) //缩放倍率
        // The same size is used for the normal and selected states, so a tab's label does not
        // change size when it is selected.
        builder.setTextSize(
            QMUIDisplayHelper.sp2px(activity, 13),
            QMUIDisplayHelper.sp2px(activity, 13)
        )
        // Icons are not recoloured by state; the separate normal and selected drawables set below
        // are what tell the states apart.
        builder.setDynamicChangeIconColor(false)
        builder.setNormalDrawable(ContextCompat.getDrawable(this, resDefaultIcon)) //默认icon
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, resSelectIcon)) //选中icon
        builder.setText(title) //标题
        builder.setColor(Color.parseColor("#777777"), Color.parseColor("#00FFDE")) //设置默认颜色和选择颜色
        builder.setDynamicChangeIconColor(false)
        builder.skinChangeWithTintColor(false)
        return builder.build(activity)
    }

    /**
     * 初始化cache目录
     */
    private fun initCacheDirAsync() {
        val runnable = Runnable {
            val directory = App.getContext().getCachePath()
            val file = File(directory)
            // mkdirs also creates any missing parent folders. The thread reports no result, so
            // code that reads the cache path early may run before the folder exists.
            if (!file.exists()) file.mkdirs()
        }
        Thread(runnable).start()
    }

    private fun initTabs() {
        // Pages change only through the tabs, not by swiping.
        findViewById<QMUIViewPager>(R.id.viewPager).setSwipeable(false)

        findViewById<QMUITabSegment>(R.id.tabSegment).addTab(createTab("闯关", R.mipmap.tab1_normal, R.mipmap.tab1_select))
        findViewById<QMUITabSegment>(R.id.tabSegment).addTab(createTab("热门案件", R.mipmap.tab2_normal, R.mipmap.tab2_select))
        findViewById<QMUITabSegment>(R.id.tabSegment).addTab(createTab("历史案件", R.mipmap.tab3_normal, R.mipmap.tab3_select))
        findViewById<QMUITabSegment>(R.id.tabSegment).addTab(createTab("我的", R.mipmap.tabme_normal, R.mipmap.tabme_select))

        // Called after all four addTab calls so that the segment shows the tabs it now holds.
        findViewById<QMUITabSegment>(R.id.tabSegment).notifyDataChanged()
        initViewPager()
    }

    private fun initViewPager() {
        val fragments = ArrayList<BaseFragment>()
        fragments.add(HomeFragment())
        fragments.add(HotCaseFragment())
        fragments.add(HistoryCaseFragment())
        fragments.add(MeFragment())


        val pager = findViewById<QMUIViewPager>(R.id.viewPager)
        // The adapter receives the fragments in tab order: index 0 is the first tab, index 3 is
        // the last.
        pager.adapter = MainPagerAdapter(supportFragmentManager, fragments)
        findViewById<QMUITabSegment>(R.id.tabSegment).setupWithViewPager(pager, false)
    }

}
