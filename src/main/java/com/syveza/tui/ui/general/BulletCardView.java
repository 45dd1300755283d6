/*
 * A card that inflates its own layout and binds a title TextView and a bullet container. setTitle
 * sets the title text, and setBullets appends one styled row to the container for each string.
 */
package com.syveza.tui.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.utils.ViewUtils;

import java.util.List;

import pl.valraren.app.components.common.upsells.BulletRowView;

public class BulletCardView extends CardView {

    @BindView(R.id.tvTitle)
    TextView titleTv;

    @BindView(R.id.llBulletContainer)
    ViewGroup bulletContainer;

    public BulletCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        // Passing this as the root attaches the layout's views under the card. This has to happen
        // before ButterKnife.bind, or the ids cannot be found.
        LayoutInflater.from(getContext()).inflate(R.layout.view_bullet_card_view, this);

        ButterKnife.bind(this);
    }

    public void setBullets(List<String> bullets) {
        // Rows are appended, never replaced: calls with ["A"] and then ["B"] leave two rows, and
        // an empty list adds nothing.
        for (String bullet : bullets) {
            BulletRowView bulletRow = new BulletRowView(getContext());
            bulletRow.setText(bullet);
            bulletRow.setTextColorRes(R.color.text_color_navy_blue);
            // The bullet style is resolved again for every row, from that row's context.
            bulletRow.applyStyle(ViewUtils.resolveBulletStyle(bulletRow.getContext()));
            bulletContainer.addView(bulletRow);
        }
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }
}
