/*
 * Binds each credits history entry to one item_credits_history row, filling its remark, integral
 * and creation time views.
 */
package com.bradetec.piecloud.adapter;

import android.content.Context;

import com.bradetec.piecloud.R;
import com.bradetec.piecloud.entity.CreditsHistoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The rows of the credits history. */
public class CreditsHistoryAdapter extends BaseQuickAdapter<CreditsHistoryBean, BaseViewHolder> {

    public CreditsHistoryAdapter(Context context, List<CreditsHistoryBean> data) {
        super(R.layout.item_credits_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CreditsHistoryBean bean) {
        // The holder's setters chain, so all three views of a row are filled in one statement each
        // time it is bound.
        holder.setText(R.id.tvRemark, bean.getRemark())
                .setText(R.id.tvIntegral, bean.getIntegral())
                .setText(R.id.tvTime, bean.getCreateTime());
    }
}
