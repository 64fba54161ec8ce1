/*
 * Shows the bill account screen as two pages, recharge and deduction, in a ViewPager2 that cannot
 * be swiped. The data-bound ProxyClick handlers are the only way to change page. Each handler
 * first writes the page index into the view model's mCurrentType and then moves the pager, so the
 * layout's tab state and the visible page stay in step.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bradetec.piecloud.R
import com.bradetec.piecloud.mvvm.ui.fragment.BillAccountDeductionFragment
import com.bradetec.piecloud.mvvm.ui.fragment.BillAccountRechargeFragment
import com.bradetec.piecloud.mvvm.viewmodel.state.MyBillAccountViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import com.bradetec.piecloud.databinding.ActivityMyBillAccountBinding

class MyBillAccountActivity :
    BaseActivity<MyBillAccountViewModel, ActivityMyBillAccountBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        initTop()
        initVp()
    }

    private fun initVp() {
        // With swiping off, pages change only through ProxyClick, so mCurrentType cannot drift
        // from the visible page.
        mDatabind.vp.isUserInputEnabled = false
        // A limit of 2 covers both pages, so each fragment stays alive when the user switches
        // tabs.
        mDatabind.vp.offscreenPageLimit = 2
        mDatabind.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> BillAccountRechargeFragment()
                    1 -> BillAccountDeductionFragment()
                    else -> {
                        BillAccountRechargeFragment()
                    }
                }
            }
        }
    }

    private fun initTop() {
        getTitleBar()?.setTitleText(R.string.my_account_bill)
    }

    override fun layoutId(): Int = R.layout.activity_my_bill_account

    /**
     * Bound to the layout as click; index 0 means recharge and 1 means deduction, both in
     * mCurrentType and in the pager.
     */
    inner class ProxyClick {

        fun recharge() {
            mViewModel.mCurrentType.set(0)
            mDatabind.vp.setCurrentItem(0)
            mDatabind.vp.setCurrentItem(0, false)
        }

        fun deduction() {
            mViewModel.mCurrentType.set(1)
            mDatabind.vp.setCurrentItem(1, false)
        }
    }

}
