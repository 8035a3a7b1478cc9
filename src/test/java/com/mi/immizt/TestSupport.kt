package com.mi.immizt

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.mi.immizt.adapter.MainPagerAdapter
import com.mi.immizt.data.DatabaseHelper
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Starts from the shipped database, as a new install does, so DatabaseHelper copies it again. */
val databaseFile = File("/data/data/com.mi.immizt/databases/zhentan.db")

fun resetDatabase() {
    databaseFile.delete()
}

fun insert(sql: String, vararg args: Any) =
    DatabaseHelper().openDatabase(App.getContext()).use { it.execSQL(sql, args) }

fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().get().also { idle() }

fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

/** Selects a tab of the main screen and returns the root view of its page. */
fun showTab(main: MainActivity, tab: Int): android.view.View {
    main.findViewById<QMUITabSegment>(R.id.tabSegment).selectTab(tab)
    idle()
    val pager = main.findViewById<QMUIViewPager>(R.id.viewPager)
    return (pager.adapter as MainPagerAdapter).getItem(tab).requireView()
}

fun clickRow(page: android.view.View, row: Int) =
    page.findViewById<RecyclerView>(ViewIds.list).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
