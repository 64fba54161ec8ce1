/*
 * Shows the account balance. initView sets up the title bar and asks the balance request view
 * model to load, and createObserver watches that view model's result, writing the balance into the
 * text view on success or showing a network message on failure.
 */
package com.bradetec.piecloud.mvvm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.ActivityBalanceBinding
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestBalanceViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseActivity
import me.hgj.jetpackmvvm.demo.app.ext.getTitleBar
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.putExtras

/**
 * 描述　: 账户余额页面
 */

class BalanceActivity : BaseActivity<BaseViewModel, ActivityBalanceBinding>() {

    /**
     * Kept apart from the base view model; the delegate ties its lifetime to this activity.
     */
    private val requestViewModel by viewModels<RequestBalanceViewModel>()

    override fun layoutId() = R.layout.activity_balance

    override fun initView(savedInstanceState: Bundle?) {
        initTop()
        // The result arrives through mBalanceResult, observed in createObserver, not as a return
        // value.
        requestViewModel.getBalance()
    }

    private fun initTop() {

        getTitleBar(this)?.apply {
            setTitleText(R.string.s_account_balance)
            tvTitleRight.visibility = View.VISIBLE
            tvTitleRight.setText(R.string.cameras_order_bill)
            tvTitleRight.setOnClickListener {
                // The spread array is empty, so no extras are added.
                startActivity(Intent(this@BalanceActivity, MyBillAccountActivity::class.java).putExtras(*arrayOf()))
            }
        }

    }

    fun contactCustomer(view: View) {
        //todo:联系客服
    }

    override fun createObserver() {
        super.createObserver()
// 获取账户余额
        requestViewModel.mBalanceResult.observe(this, Observer {
            parseState(it, {
                // A null success value leaves the shown balance unchanged.
                it?.let {
                    mDatabind.tvBalance.text=it.balance.toString()
                }
            },{
                showNetworkMsg(it)
            })
        })

    }
}
