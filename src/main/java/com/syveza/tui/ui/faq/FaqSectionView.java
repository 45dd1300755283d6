/*
 * One expandable FAQ entry, made of a title, a content body and an arrow. A tap on the header
 * toggles the content, using the container's own expanded state. setModel fills both texts through
 * ViewUtils.formatText, then routes links in the content to LinkOpener via Textoo.
 */
package com.syveza.tui.ui.faq;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.model.faq.FaqModel;
import com.syveza.tui.ui.reservationdetails.ExpandableFrameLayout;
import com.syveza.tui.utils.LinkOpener;
import com.syveza.tui.utils.ViewUtils;

import org.bluecabin.textoo.Textoo;

public class FaqSectionView extends LinearLayout {
    @BindView(R.id.faqSectionTitle)
    TextView faqSectionTitle;
    @BindView(R.id.faqSectionContent)
    TextView faqSectionContent;
    @BindView(R.id.expandableContentContainer)
    ExpandableFrameLayout expandableContentContainer;
    @BindView(R.id.sectionArrowImage)
    ImageButton sectionArrowImage;

    public FaqSectionView(Context context) {
        super(context);
        init();
    }

    public FaqSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void expand() {
        // Rotation is set to absolute angles, so repeated toggles swing between 0 and 180 degrees
        // instead of accumulating.
        sectionArrowImage.animate().rotation(180).setDuration(200).start();
        expandableContentContainer.expandWithFade();
    }

    private void collapse() {
        sectionArrowImage.animate().rotation(0).setDuration(200).start();
        expandableContentContainer.collapseWithFade();
    }

    private void init() {
        inflate(getContext(), R.layout.view_faq_section, this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // Fills the width and wraps the height, so each entry spans its list and grows when
        // expanded.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The tapped view is ignored; only the link value goes to LinkOpener.
     */
    private boolean openLink(View iv, String itemValue) {
        LinkOpener.openLink(getContext(), itemValue, "", false);
        return true;
    }

    @OnClick(R.id.faqSectionHeader)
    void onTimeLineSectionHeaderClick() {
        // The container's expanded flag decides the direction, which keeps the arrow and the
        // content in step.
        if (!expandableContentContainer.isExpanded()) {
            expand();
        } else {
            collapse();
        }
    }

    public void setModel(FaqModel faqModel) {
        faqSectionTitle.setText(ViewUtils.formatText(faqModel.getHeader()));
        faqSectionContent.setText(ViewUtils.formatText(faqModel.getContent()));

        // Links are configured after the text is set, so the links in the formatted content reach
        // openLink.
        Textoo.config(faqSectionContent)
                .addLinksHandler((iv, itemValue) -> this.openLink(iv, itemValue)).apply();
    }
}
