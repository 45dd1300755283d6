/*
 * Shows a ski-area section: a ski map image that opens full-screen when tapped, and a legend of
 * coloured slope rows with their lengths. Every constructor calls init, which inflates the layout,
 * binds views and pixel sizes through ButterKnife, and puts the map into its progress state.
 * setModel passes the slope data to loadSkiMap, which remembers the URL for the tap handler and
 * starts the image load. It then calls setUpLegend, which rebuilds the legend rows from the three
 * slope lengths.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
import com.syveza.tui.R;
import com.syveza.tui.activity.FullScreenImageGalleryActivity;
import com.syveza.tui.ui.images.ProgressImageViewLayout;
import com.syveza.tui.utils.ImageLoader;

import java.util.ArrayList;

import pl.valraren.library.repositories.data.model.SkiResource;
import pl.valraren.library.repositories.data.model.SkiSlopeResource;

public class SkiSectionView extends LinearLayout {
    @BindView(R.id.ivSkiMap)
    ProgressImageViewLayout skiMapImageLayout;

    @BindView(R.id.llSlopeContainer)
    LinearLayout slopeContainer;

    @BindDimen(R.dimen.text_small_size)
    int textTitleSize;

    @BindDimen(R.dimen.text_smaller_size)
    int textSize;

    @BindDimen(R.dimen.vertical_padding)
    int verticalPadding;

    private String skiMapUrl;

    public SkiSectionView(Context context) {
        super(context);
        init();
    }

    public SkiSectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SkiSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SkiSectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Adds one bold legend row, but only when value is non-null. The string resource is a format
     * pattern that takes value as its single argument. A colour square from createColorIcon sits
     * left of the text, with a gap of twice verticalPadding (8px padding gives a 16px gap).
     */
    private void addLegendRow(final String value, final @ColorRes int color, final @StringRes int text) {
        if (value != null) {
            TextView textView = new AppCompatTextView(getContext());
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            textView.setText(String.format(getContext().getString(text), value));
            textView.setCompoundDrawablePadding(verticalPadding * 2);
            // Despite its name, this holds a resolved ARGB colour int, which is then painted into
            // the icon bitmap.
            int drawable = ContextCompat.getColor(getContext(), color);
            // textSize already holds whole pixels from getDimensionPixelSize, so the PX unit
            // applies it without a second density scaling.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.ski_pass_label));

            textView.setCompoundDrawablesWithIntrinsicBounds(createColorIcon(drawable), null, null, null);

            textView.setPadding(0, verticalPadding, 0, verticalPadding);
            slopeContainer.addView(textView, getLegendParams());
        }
    }

    // Square icon of text size, filled with the given colour.
    @NonNull
    private Drawable createColorIcon(int color) {
        // The icon side equals textSize; for example, 12px gives a 12x12 bitmap.
        // Bitmap.createBitmap throws if either side is zero or negative, so textSize must be bound
        // to a positive size before this runs.
        Bitmap bm = Bitmap.createBitmap(textSize, textSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, bm.getWidth(), bm.getHeight(), paint);
        // The bitmap's density comes from the Facebook SDK's application resources, not from this
        // view's context.
        return new BitmapDrawable(FacebookSdk.getApplicationContext().getResources(), bm);
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children directly.
        // ButterKnife.bind must come after this step, because it looks the ids up among those
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_ski_section, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        // The map starts in its progress state before any URL has been given.
        skiMapImageLayout.showProgress();
    }

    @NonNull
    private LayoutParams getLegendParams() {
        // Full width and wrapped height make each legend row span the container and grow with its
        // text.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return params;
    }

    private void setUpLegend(SkiSlopeResource skiSlopeResource) {
        // Clearing first means a repeated setModel replaces the rows instead of appending
        // duplicates.
        slopeContainer.removeAllViews();
        // The call order fixes the rows top to bottom as blue, red, black. A null length skips
        // only that colour's row.
        addLegendRow(skiSlopeResource.getBlueSlopLength(), R.color.blue_ski_pass, R.string.blue_ski_pass);
        addLegendRow(skiSlopeResource.getRedSlopLength(), R.color.red_ski_pass, R.string.red_ski_pass);
        addLegendRow(skiSlopeResource.getBlackSlopLength(), R.color.black_ski_pass, R.string.black_ski_pass);
    }

    public void loadSkiMap(String itemValue) {
        // Kept so that onSkiMapClick can pass the same URL to the gallery.
        this.skiMapUrl = itemValue;
        ImageLoader.INSTANCE.loadImage(itemValue, skiMapImageLayout);
    }

    @OnClick(R.id.ivSkiMap)
    void onSkiMapClick() {
        // The gallery gets a one-element URL list, an empty title and index 0, so it opens on the
        // map. The receiving activity must read these extras under the same literal keys.
        Intent intent = new Intent(getContext(), FullScreenImageGalleryActivity.class);
        final ArrayList<String> galleryImagesUrls = new ArrayList<>();
        galleryImagesUrls.add(skiMapUrl);
        intent.putStringArrayListExtra("IMAGES_URLS_EXTRA", galleryImagesUrls);
        intent.putExtra("TITLE_EXTRA", "");
        intent.putExtra("IMAGE_INDEX", 0);
        getContext().startActivity(intent);
    }


    /**
     * Without slope data nothing changes, so any earlier map and legend stay on screen.
     */
    public void setModel(SkiResource skiResource) {
        if (skiResource.getSkiSlope() != null) {
            loadSkiMap(skiResource.getSkiSlope().getSkiMapUrl());
            setUpLegend(skiResource.getSkiSlope());
        }
    }
}
