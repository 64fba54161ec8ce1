/*
 * Bottom-anchored, non-cancelable purchase dialog that lets the user pick an HD photo or an HD
 * video package, showing prices and remaining balances from an HdBean. Assigning hdBean re-renders
 * the labels through setText. Tapping one of the two option rows flips isSelectPic and updates the
 * buy text, and the buy button hands the chosen package to onBuyClick. Both close controls dismiss
 * the dialog and then report the current hdBean to onCancelClick.
 */
package com.bradetec.piecloud.customview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.bradetec.piecloud.R
import com.bradetec.piecloud.databinding.DialotHdPhotoTipBinding
import com.bradetec.piecloud.mvvm.data.model.bean.HdBean
import com.bradetec.piecloud.mvvm.data.model.bean.HdPicBean
import me.hgj.jetpackmvvm.base.appContext

class HdPhotoTipDialog(
    context: Context,
    var onBuyClick: ((HdPicBean) -> Unit)? = null,
    var onCancelClick: ((HdBean) -> Unit)? = null
) : Dialog(context, R.style.dialog) {
    /**
     * This is assigned in initView, which the init block calls, so it is set before any click
     * handler or hdBean assignment can reach setText.
     */
    lateinit var dataBinding: DialotHdPhotoTipBinding

    /**
     * The null initializer writes the backing field directly without calling the setter, so only
     * later assignments trigger setText.
     */
    var hdBean: HdBean? = null
        set(value) {
            field = value
            setText()
        }

    /**
     * This declaration comes before the init block, so it is already true when the view is built
     * and the photo option is the default. Assigning hdBean does not reset it.
     */
    var isSelectPic = true

    init {
        initView()
        window!!.setGravity(Gravity.BOTTOM)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    private fun initView() {
        dataBinding =
            DataBindingUtil.inflate<DialotHdPhotoTipBinding>(
                LayoutInflater.from(context), R.layout.dialot_hd_photo_tip, null, false
            )
        setCancelable(false)
        setContentView(dataBinding.root)
        dataBinding.tvBuy.setOnClickListener {
            // Nothing is forwarded unless both the callback and hdBean are set, but the dialog is
            // dismissed in every case.
            if (onBuyClick != null && hdBean != null) {
                if (isSelectPic) {
                    onBuyClick?.invoke(hdBean!!.hdPicBean!!)
                } else {
                    // The video package goes to the same callback as the photo package. If
                    // hdVideoBean is null, the click only closes the dialog.
                    hdBean!!.hdVideoBean?.let { hdVideoBean ->
                        onBuyClick?.invoke(hdVideoBean)
                    }
                }
            }
            dismiss()
        }

        dataBinding.ivClose.setOnClickListener {
            dismiss()
            if (onCancelClick != null && hdBean != null) {
                onCancelClick?.invoke(hdBean!!)
            }
        }

        dataBinding.tvClose.setOnClickListener {
            dismiss()
            if (onCancelClick != null && hdBean != null) {
                onCancelClick?.invoke(hdBean!!)
            }
        }

        dataBinding.llHdPhoto.setOnClickListener {
            isSelectPic = true
            dataBinding.llHdPhoto.setBackgroundResource(R.drawable.but_hd_photo_selected)
            dataBinding.llHdVideo.setBackgroundResource(R.drawable.but_hd_photo_default)
            // The buy text changes only when the matching package exists; otherwise the button
            // keeps its previous label while the highlight still moves.
            this.hdBean?.let {
                it.hdPicBean?.let { hdPicBean ->
                    dataBinding.tvBuy.text =
                        hdPicBean.symbol + hdPicBean.price + "  " + appContext.getString(R.string.a_hd_buy)
                }
            }
        }

        dataBinding.llHdVideo.setOnClickListener {
            isSelectPic = false
            dataBinding.llHdVideo.setBackgroundResource(R.drawable.but_hd_photo_selected)
            dataBinding.llHdPhoto.setBackgroundResource(R.drawable.but_hd_photo_default)
            this.hdBean?.let {
                it.hdVideoBean?.let { hdVideoBean ->
                    dataBinding.tvBuy.text =
                        hdVideoBean.symbol + hdVideoBean.price + "  " + appContext.getString(R.string.a_hd_buy)
                }
            }
        }
        setText()
    }

    @SuppressLint("SetTextI18n")
    fun setText() {
        this.hdBean?.let {
            it.hdPicBean?.let { hdPic ->
                dataBinding.tvPhotoPrice.text =
                    hdPic.symbol + hdPic.price + " / " + hdPic.count + context.getString(R.string.cloud_pics)
                dataBinding.tvBuy.text =
                    hdPic.symbol + hdPic.price + "  " + appContext.getString(R.string.a_hd_buy)
            }
        }

        this.hdBean?.let {
            it.hdVideoBean?.let { hdVideo ->
                dataBinding.tvVideoPrice.text =
                    hdVideo.symbol + hdVideo.price + " / " + hdVideo.count + context.getString(R.string.cloud_pics)
            }
        }

        this.hdBean?.let {
            it.balance?.let { hdBalance ->
                dataBinding.tvPhotoBalance.text =
                    hdBalance.hdPic.toString() + context.getString(R.string.cloud_pics)
                dataBinding.tvVideoBalance.text =
                    hdBalance.hdVideo.toString() + context.getString(R.string.cloud_pics)
            }
        }
    }
}
