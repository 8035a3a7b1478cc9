/*
 * Steps through the quiz questions one at a time, starting at the index passed as "position". All
 * questions are loaded into a list before the first one is shown. The "下一题" button moves the index
 * forward, and the answer button reveals the answer and records its status in the database.
 */
package com.mi.immizt.activty

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mi.immizt.R
import com.mi.immizt.base.BaseActivity
import com.mi.immizt.data.DatabaseHelper
import com.mi.immizt.entity.ZtTimuEntity
import com.qmuiteam.qmui.layout.QMUIButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class ChuangguanActivity : BaseActivity() {
    /**
     * Index into questions. It is set from the intent before the first call to
     * showCurrentQuestion.
     */
    private var currentIndex: Int = 0
    private val questions: MutableList<ZtTimuEntity> = mutableListOf()

    override fun getLayoutId() = R.layout.activity_chuangguan

    private fun showCurrentQuestion() {
        // currentIndex must lie inside the list. For example, a "position" of 5 with only 5
        // questions throws an out-of-bounds error here.
        val question = questions[currentIndex]
        findViewById<TextView>(R.id.content).text = question.content
        findViewById<TextView>(R.id.tvAnswer).text = question.answer
        // The listener is replaced on every show, so it always marks the id of the question
        // currently on screen.
        findViewById<QMUIButton>(R.id.tv_cha_answer).setOnClickListener {
            findViewById<LinearLayout>(R.id.answerLayout).visibility = View.VISIBLE
            DatabaseHelper.updateTimuStatus(question.id)
        }
    }

    override fun initView() {
        findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("闯关模式")
        findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton().setOnClickListener {
            finish()
        }

        findViewById<QMUITopBarLayout>(R.id.topbar)
                .addRightTextButton("下一题", R.id.qmui_dialog_edit_right_icon)
                .setOnClickListener {
                    // The index rises even past the end. With 3 questions it goes from 2 to 3,
                    // nothing is shown, and later taps keep adding without effect.
                    currentIndex++
                    if (currentIndex < questions.size) {
                        showCurrentQuestion()
                    }
                }


        // The index and the list must both be filled before showCurrentQuestion runs.
        currentIndex = intent.getIntExtra("position", 0)
        questions.addAll(DatabaseHelper.queryAllTimuDetails())
        showCurrentQuestion()
    }


}
