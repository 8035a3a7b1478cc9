/*
 * Page that sets its top bar title to "我的" and wires four buttons in lazyLoad. Feedback and about
 * open their activities directly with no extras. Privacy and agreement both go through
 * PrivacyActivity.start.
 */
package com.mi.immizt.f

import com.mi.immizt.R
import com.mi.immizt.ViewIds
import com.mi.immizt.activty.AboutActivity
import com.mi.immizt.activty.FeedbackActivity
import com.mi.immizt.activty.PrivacyActivity
import com.mi.immizt.base.BaseFragment
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import org.jetbrains.anko.startActivity

class MeFragment : BaseFragment() {
    override fun lazyLoad() {
        super.lazyLoad()

        requireView().findViewById<QMUITopBarLayout>(ViewIds.topBar).setTitle("我的")

        // Each click calls requireActivity or requireContext, which throw if the fragment is
        // detached at that moment.
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.feedback).setOnClickListener {
            requireActivity().startActivity<FeedbackActivity>()

        }
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.about).setOnClickListener {
            requireActivity().startActivity<AboutActivity>()
            
        }
        // Privacy passes 0 and agreement passes 1; that number is the only difference between the
        // two calls.
        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.privacy).setOnClickListener {
            PrivacyActivity.start(requireContext(), 0)
        }

        requireView().findViewById<QMUIAlphaImageButton>(ViewIds.agreement).setOnClickListener {
            PrivacyActivity.start(requireContext(), 1)
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_me_ui
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
