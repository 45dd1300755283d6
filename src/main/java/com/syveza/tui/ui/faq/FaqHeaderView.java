/*
 * Header row of the FAQ screen: inflates its layout, binds the title view, and shows the model's
 * header after it passes through ViewUtils.formatText.
 */
package com.syveza.tui.ui.faq;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.model.faq.FaqModel;
import com.syveza.tui.utils.ViewUtils;

public class FaqHeaderView extends RelativeLayout {
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;

    public FaqHeaderView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // The layout is attached to this view, so binding afterwards finds tvHeaderTitle among the
        // children.
        inflate(getContext(), R.layout.view_faq_header, this);
        ButterKnife.bind(this);
    }

    public FaqHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public void setModel(FaqModel faqModel) {
        // Only the header is used; any other fields on the model are ignored here.
        tvHeaderTitle.setText(ViewUtils.formatText(faqModel.getHeader()));
    }
}
