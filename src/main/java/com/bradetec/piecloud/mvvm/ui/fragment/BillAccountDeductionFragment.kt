/*
 * Shows the deduction half of the account bill from the view model shared with the host activity.
 * It never requests the bill itself; it reacts to whatever mBillResult carries, which the recharge
 * fragment's getBill call fills on that same shared view model. On success it fills the total and
 * the list, showing nulls as an empty total and no rows. On failure it toasts the error message.
 */
package com.bradetec.piecloud.mvvm.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.FragmentBillAccountDeductionBinding
import com.bradetec.piecloud.databinding.ItemBillAccountDeductionBinding
import com.bradetec.piecloud.entity.BillForAccountBean
import com.bradetec.piecloud.mvvm.viewmodel.request.RequestMyBillAccountViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.base.BaseFragment
import me.hgj.jetpackmvvm.demo.app.ext.init
import me.hgj.jetpackmvvm.ext.parseState

/** The account's deductions, with their total. */
class BillAccountDeductionFragment : BaseFragment<BaseViewModel, FragmentBillAccountDeductionBinding>() {

    private val requestViewModel: RequestMyBillAccountViewModel by activityViewModels()

    /**
     * Each row shows the title, time and money as given, with no formatting.
     */
    private val mAdapter = object : BaseQuickAdapter<BillForAccountBean, BaseDataBindingHolder<ItemBillAccountDeductionBinding>>(
        R.layout.item_bill_account_deduction) {
        override fun convert(holder: BaseDataBindingHolder<ItemBillAccountDeductionBinding>, item: BillForAccountBean) {
            holder.dataBinding?.run { tvTitle.text = item.title; tvTime.text = item.time; tvMoney.text = item.money }
        }
    }

    override fun layoutId() = R.layout.fragment_bill_account_deduction

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.init(mAdapter)
    }

    override fun createObserver() {
        requestViewModel.mBillResult.observe(viewLifecycleOwner) { state ->
            parseState(state, {
                // The total string is formatted into bill_account_total, with null becoming empty.
                mDatabind.tvTotal.text = getString(R.string.bill_account_total, it?.deductionTotal.orEmpty())
                mAdapter.setNewInstance(it?.deduction.orEmpty().toMutableList())
            }, { showToast(it.errorMsg) })
        }
    }
}
