/*
 * Hosts a two-page ViewPager2: page 0 is the held AiCloudFragment and page 1 a new
 * GalleryFragment. Swiping is off, so pages change only through selectAiCloud and selectGallery,
 * which also set MainActivity's bottom bar. The MainActivity title bar is hidden when the view is
 * set up and again each time this fragment is shown.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bradetec.piecloud.R
import com.bradetec.piecloud.activity.MainActivity
import com.bradetec.piecloud.databinding.FragmentAiCloudAndGallerManagerBinding
import com.bradetec.piecloud.mvvm.viewmodel.state.AiCloudAndGalleryManagerViewModel
import com.bradetec.piecloud.util.BarUtils
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment

class AiCloudAndGalleryManagerFragment :
    BaseFragment<AiCloudAndGalleryManagerViewModel, FragmentAiCloudAndGallerManagerBinding>() {
    /**
     * Kept so selectAiCloud can read the page's flOperation view.
     */
    lateinit var aiCloudFragment:AiCloudFragment
    override fun layoutId(): Int = R.layout.fragment_ai_cloud_and_galler_manager

    override fun initView(savedInstanceState: Bundle?) {
        aiCloudFragment=AiCloudFragment()
        // After a restore the pager shows its restored page, not a new one.
        childFragmentManager.fragments.filterIsInstance<AiCloudFragment>().firstOrNull()?.let { aiCloudFragment = it }
        initTop()
        initVp()
    }

    private fun initTop() {
        activity?.let {
            if (it is MainActivity) {
                it.titleBar2.visibility = View.GONE
            }
        }
    }

    private fun initVp() {
        mDatabind.vp.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mDatabind.vp.isUserInputEnabled = false
        // With only two pages, a limit of 2 keeps both pages created.
        mDatabind.vp.offscreenPageLimit = 2
        mDatabind.vp.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Returns the held instance, not a new one, so the aiCloudFragment field is
                    // the page actually shown. With getItemCount at 2, the else branch is never
                    // reached.
                    0 -> aiCloudFragment
                    1 -> GalleryFragment()
                    else -> aiCloudFragment
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!this.isHidden){
            initTop()
        }
    }
    fun selectAiCloud() {
       try{
           mDatabind.vp.setCurrentItem(0, false)
           // The bottom bar is hidden only when the operation panel is visible. Otherwise the bar
           // is left as it was.
           if(aiCloudFragment.mDatabind.flOperation.visibility==View.VISIBLE){
               activity?.let {
                   if (it is MainActivity) {
                       it.setIsShowBottom(false)
                   }
               }
           }

       }catch (ex:Exception){

       }
    }

    fun selectGallery() {
        // The gallery page always shows the bottom bar.
        mDatabind.vp.setCurrentItem(1, false)
        activity?.let {
            if (it is MainActivity) {
                it.setIsShowBottom(true)
            }
        }

    }
}
