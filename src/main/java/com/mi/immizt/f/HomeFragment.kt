/*
 * Lists the levels of the challenge mode and launches one when tapped. lazyLoad builds the list
 * view and click handler but leaves the adapter empty. onResume then reloads it from
 * DatabaseHelper.queryAllTimuDetails() each time the fragment resumes. The tapped row is passed to
 * ChuangguanActivity only as its index.
 */
package com.mi.immizt.f

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mi.immizt.R
import com.mi.immizt.ViewIds
import com.mi.immizt.activty.ChuangguanActivity
import com.mi.immizt.adapter.LevelAdapter
import com.mi.immizt.base.BaseFragment
import com.mi.immizt.data.DatabaseHelper
import com.mi.immizt.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity

class HomeFragment : BaseFragment() {

    private lateinit var adapter: LevelAdapter

    override fun lazyLoad() {
        super.lazyLoad()

        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("闯关模式")

        adapter = LevelAdapter()
        requireView().findViewById<RecyclerView>(ViewIds.list).layoutManager = GridLayoutManager(activity, 1)
        requireView().findViewById<RecyclerView>(ViewIds.list).addItemDecoration(SpaceItemDecoration(1, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 14)))
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Sends just the row index under "position", not the item itself.
                requireActivity().startActivity<ChuangguanActivity>("position" to position)
            }
        })
        requireView().findViewById<RecyclerView>(ViewIds.list).adapter = adapter

    }

    /**
     * Reads the lateinit adapter, so lazyLoad must already have run; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override fun onResume() {
        super.onResume()
        // The whole list is replaced on every resume, not only the first.
        adapter.setList(DatabaseHelper.queryAllTimuDetails())

    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_ui
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
