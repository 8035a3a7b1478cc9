/*
 * Follows one level from the list on tab 0 to the question screen and back: reveal the answer,
 * store status 1, step to the last question, and see the list show the new status after the main
 * screen resumes.
 */
package com.mi.immizt

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mi.immizt.activty.ChuangguanActivity
import com.mi.immizt.data.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LevelTest {
    @Test
    fun viewedAnswerIsStoredAndShownOnReturn() {
        resetDatabase()
        // All three start at status 0, so the later [0, 1, 0] shows that only the opened question
        // was marked.
        for (i in 1..3) insert("insert into timudetail (content, answer, status) values (?, ?, 0)", "题目$i", "答案$i")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val page = showTab(controller.get(), 0)
        val list = page.findViewById<RecyclerView>(ViewIds.list)
        assertEquals(3, list.adapter!!.itemCount)
        clickRow(page, 1)

        val level = start(ChuangguanActivity::class.java, nextStarted(controller.get()))
        val content = level.findViewById<TextView>(R.id.content)
        assertEquals("题目2", content.text.toString())
        assertEquals(View.GONE, level.findViewById<View>(R.id.answerLayout).visibility)
        level.findViewById<View>(R.id.tv_cha_answer).performClick()
        assertEquals(View.VISIBLE, level.findViewById<View>(R.id.answerLayout).visibility)
        assertEquals("答案2", level.findViewById<TextView>(R.id.tvAnswer).text.toString())
        assertEquals(listOf(0, 1, 0), DatabaseHelper.queryAllTimuDetails().map { it.status })

        // 下一题 moves on, and stays on the last question
        repeat(2) { level.findViewById<View>(R.id.qmui_dialog_edit_right_icon).performClick() }
        // From 题目2 the first tap reaches 题目3, and the second tap leaves it there.
        assertEquals("题目3", content.text.toString())
        level.findViewById<View>(R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(level.isFinishing)

        // The list view fetched before the level screen opened is read again, so its row must be
        // rebound during this pause and resume.
        controller.pause().resume()
        idle()
        val status = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvStatus)
        assertEquals("已查看答案", status.text.toString())
    }
}
