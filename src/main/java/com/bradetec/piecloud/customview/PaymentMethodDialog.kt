/*
 * Bottom sheet that offers payment of a given price by Google Pay or from the account balance.
 * initView writes the price and balance text once from the constructor values, so changing those
 * properties later does not update the display. Each button dismisses the dialog and reports
 * through its callback. The balance row is the exception: when the balance is short, the dialog
 * stays open and shows a tip.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialogPaymentMethodBinding
import com.bradetec.piecloud.mvvm.app.ext.fullScreenShow

class PaymentMethodDialog(
    context: Context,
    var symbols: String? = "",
    var price: Double,
    var balance: Double,
    var onGooglePayClick: (() -> Unit)? = null,
    var onBalanceClick: (() -> Unit)? = null,
    var onInfoClick: (() -> Unit)? = null

    ) :
    Dialog(context, R.style.dialog) {

    init {

        initView()

        window!!.apply {
            setGravity(Gravity.BOTTOM)
            with(attributes) {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun initView() {

        val dataBinding = DataBindingUtil.inflate<DialogPaymentMethodBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_payment_method,
            null,
            false
        )
        setContentView(dataBinding.root)
        // Back press and outside taps do nothing; ivClose dismisses without invoking any callback.
        setCancelable(false)
        // For example, symbols "$" and price 9.5 give the total label followed by "$ 9.5".
        dataBinding.tvPrice.text = context.getString(R.string.payment_method_total)+symbols+ " " +price.toString()
        dataBinding.tvBalance.text = balance.toString()
        dataBinding.ivClose.setOnClickListener {
            dismiss()
        }
        dataBinding.rlGoogle.setOnClickListener {
            dismiss()
            onGooglePayClick?.invoke()
        }
        dataBinding.ivInfo.setOnClickListener {
            dismiss()
            onInfoClick?.invoke()

        }
        dataBinding.rlBalance.setOnClickListener {
            // Pay from balance only when it covers the price, otherwise show the tip
            if (balance>=price){
                // Equal amounts pass the check, so price 9.5 with balance 9.5 invokes
                // onBalanceClick and then dismisses.
                onBalanceClick?.invoke()
                dismiss()
            } else {
                dataBinding.tvBalanceTip.visibility = View.VISIBLE
            }

        }


    }

    fun toShow(){
        // Shows through the project's fullScreenShow extension rather than a plain show().
        fullScreenShow()
    }

}
