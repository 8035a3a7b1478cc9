/*
 * Shows the hot-case list. lazyLoad sets the top bar title, builds a one-column list with 14dp
 * gaps, wires taps and loads DatabaseHelper.queryAllRemenAnli() into the adapter a single time. A
 * tap reads the item at that position and opens AnliActivity with its title under "title".
 */
package com.mi.immizt.f

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mi.immizt.R
import com.mi.immizt.ViewIds
import com.mi.immizt.activty.AnliActivity
import com.mi.immizt.adapter.HotCaseAdapter
import com.mi.immizt.base.BaseFragment
import com.mi.immizt.data.DatabaseHelper
import com.mi.immizt.decoration.SpaceItemDecoration
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import org.jetbrains.anko.startActivity

class HotCaseFragment : BaseFragment() {

    private lateinit var adapter: HotCaseAdapter

    override fun lazyLoad() {
        super.lazyLoad()

        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("热门案件")

        // The lateinit adapter exists only after this line, so every later use in the class
        // depends on lazyLoad running first.
        adapter = HotCaseAdapter()
        requireView().findViewById<RecyclerView>(ViewIds.list).layoutManager = GridLayoutManager(activity, 1)
        requireView().findViewById<RecyclerView>(ViewIds.list).addItemDecoration(SpaceItemDecoration(1, QMUIDisplayHelper.dp2px(activity, 14), QMUIDisplayHelper.dp2px(activity, 14)))
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Fetched by position from the adapter's current list, so the title matches the
                // row tapped.
                val anli = adapter.getItem(position)
                requireActivity().startActivity<AnliActivity>("title" to anli.title)
            }
        })
        requireView().findViewById<RecyclerView>(ViewIds.list).adapter = adapter

        // Loaded once; there is no onResume reload here.
        adapter.setList(DatabaseHelper.queryAllRemenAnli())

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
