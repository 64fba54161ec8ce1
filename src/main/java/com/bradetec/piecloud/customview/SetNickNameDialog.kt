/*
 * Asks for a nickname in a dialog. Confirm dismisses the dialog and passes non-empty text to
 * onConfirmClick. The cancel button and a system cancel both reach onCancelClick. initEditText
 * attaches an input filter and a TextWatcher that caps a weighted length at 12, using weights from
 * TypeConversion.charLength. When the cap is passed, it restores the last accepted text. The
 * watcher's running length and last text are local variables captured by the anonymous watcher.
 */
package com.bradetec.piecloud.customview

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.bradetec.piecloud.R
import com.bradetec.piecloud.util.InputFilterUtil
import com.bradetec.piecloud.util.TypeConversion

/**
 *   设置昵称对话框
 */
class SetNickNameDialog(
    context: Context,
    var onCancelClick: (() -> Unit)? = null,
    var onConfirmClick: ((String) -> Unit)? = null
) : Dialog(context, R.style.dialog) {

    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_set_nick_name)

        val mNickName = findViewById<EditText>(R.id.et)

        initEditText(mNickName)


        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
            onCancelClick?.invoke()
        }

        // Covers back-press cancels. dismiss() on the cancel button does not fire this listener,
        // so each path calls onCancelClick once.
        setOnCancelListener {
            onCancelClick?.invoke()
        }

        findViewById<View>(R.id.tvConfirm).setOnClickListener {
            // If no confirm callback is set, or the text is empty, tapping confirm leaves the
            // dialog open.
            if (onConfirmClick != null) {
                val inputContent: String = mNickName.text.toString()
                if (TextUtils.isEmpty(inputContent)) {
                    return@setOnClickListener
                } else {
                    dismiss()
                    onConfirmClick!!.invoke(inputContent)
                }
            }
        }
    }

    private fun initEditText(mNickName: EditText) {
        /*
        * 设置 编辑器
        * */
        //设置过滤规则
        mNickName.filters = arrayOf(InputFilterUtil().inputFilter)
        //设置 EditText 中的文字 光标位置
        val editText: String = mNickName.text.toString()
        mNickName.setSelection(editText.length)
        // 限制输入长度为 12
        var mCurrentLength = 0
        val mMaxLength = 12
        var lastText: String? = null
        mNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // count is zero for pure deletions, so only inserts are checked against the cap.
                if (count != 0) {
                    mCurrentLength = 0
                    // Sums weights from the start of the whole text, and the first index that
                    // pushes the total past 12 triggers the rollback.
                    for (i in s!!.indices) {
                        //遍历输入框，适配英文(255以内算一个长度)
                        val charAt = s[i]
                        mCurrentLength += TypeConversion.charLength(charAt)
                        if (mCurrentLength > mMaxLength) {
                            //删除上一次添加的文本
                            mNickName.removeTextChangedListener(this)
                            mNickName.setText(lastText)
                            if (lastText != null) mNickName.setSelection(lastText!!.length)
                            mNickName.addTextChangedListener(this)
                            //计数回退
                            if (s[i].code.toByte().toChar() != s[i]) //如果是中文，因为是超出最大长度后的内容，所以直接回退两个字节
                                mCurrentLength -= 2 else
                                mCurrentLength--
                            return
                        }
                    }
                }
                // Recounts with a rule of its own: a character equal to itself after the byte
                // round-trip counts one, any other counts two. For example, "ab中" gives 1 + 1 + 2
                // = 4.
                mCurrentLength = 0
                // 重新统计当前长度，非单字节字符算两个长度
                for (c in s.toString().toCharArray()) if (c.code.toByte().toChar() != c)
                    mCurrentLength += 2 else mCurrentLength += 1
                // Saved only when no rollback happened, so it always holds the last text that
                // passed the check.
                lastText = mNickName.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
