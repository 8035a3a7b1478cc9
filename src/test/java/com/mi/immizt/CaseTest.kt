/*
 * Fills remenanli or lishianli with two rows, taps the second on its tab and checks the case
 * screen's title and texts; an unknown title must show itself with empty texts.
 */
package com.mi.immizt

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mi.immizt.activty.AnliActivity
import com.mi.immizt.activty.LishiAnliActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CaseTest {
    /**
     * Returns the top bar title first, then each id's text in order, so every expected list starts
     * with the title.
     */
    private fun texts(activity: android.app.Activity, vararg ids: Int) =
        listOf(activity.findViewById<QMUITopBarLayout>(R.id.topbar).topBar.title.toString()) +
            ids.map { activity.findViewById<TextView>(it).text.toString() }

    /**
     * The list must hold the two inserted rows, and row 1 is the second one; the case screen is
     * built from the intent that its tap started.
     */
    private fun <T : android.app.Activity> openFromTab(tab: Int, type: Class<T>): T {
        val main = start(MainActivity::class.java)
        val page = showTab(main, tab)
        assertEquals(2, page.findViewById<RecyclerView>(ViewIds.list).adapter!!.itemCount)
        clickRow(page, 1)
        return start(type, nextStarted(main))
    }

    /**
     * Opens the screen directly with a "title" extra that no inserted row has.
     */
    private fun <T : android.app.Activity> openUnknown(type: Class<T>) =
        start(type, Intent(RuntimeEnvironment.getApplication(), type).putExtra("title", "无此案件"))

    @Test
    fun hotCaseTabOpensTheTappedCase() {
        resetDatabase()
        for (title in listOf("甲案", "乙案")) {
            // Every column is the title plus its own suffix, so a value from the wrong row or
            // column fails the comparison.
            insert("insert into remenanli values (?, ?, ?, ?, ?, ?, ?)", title, "${title}简介", "${title}时间", "${title}尸检", "${title}线索", "${title}资料", "")
        }
        val ids = intArrayOf(R.id.introduce, R.id.happenTime, R.id.autopsyReport, R.id.clue, R.id.information)
        val case = openFromTab(1, AnliActivity::class.java)
        assertEquals(listOf("乙案", "乙案简介", "乙案时间", "乙案尸检", "乙案线索", "乙案资料"), texts(case, *ids))
        assertEquals(listOf("无此案件", "", "", "", "", ""), texts(openUnknown(AnliActivity::class.java), *ids))
    }

    @Test
    fun historyCaseTabOpensTheTappedCase() {
        resetDatabase()
        for (title in listOf("甲案", "乙案")) {
            insert("insert into lishianli values (?, ?, ?, ?)", title, "${title}简介", "${title}经过", "")
        }
        val ids = intArrayOf(R.id.tvTitle, R.id.introduce, R.id.information)
        val case = openFromTab(2, LishiAnliActivity::class.java)
        // 乙案 appears twice, as the top bar title and in R.id.tvTitle.
        assertEquals(listOf("乙案", "乙案", "乙案简介", "乙案经过"), texts(case, *ids))
        assertEquals(listOf("无此案件", "", "", ""), texts(openUnknown(LishiAnliActivity::class.java), *ids))
    }
}
