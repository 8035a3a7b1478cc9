// Stand-in for QMUI's arch module (not served): the activity base class, an AppCompatActivity.
package com.qmuiteam.qmui.arch

import androidx.appcompat.app.AppCompatActivity

open class QMUIActivity : AppCompatActivity()
