/*
 * Builds ImageSectionView instances in code. Each method creates a view from the context, sets its
 * image and its background from resource ids, and adds either a top title, a hint label or a
 * bottom title. The views are returned without a parent, so the caller adds them to a layout.
 */
package com.syveza.tui.ui;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.syveza.tui.ui.payment.ImageSectionView;

public class ImageSectionFactory {

    public static ImageSectionView createImageSection(Context context,
                                                      @StringRes int title,
                                                      @DrawableRes int image,
                                                      @ColorRes int background) {

        ImageSectionView imageSectionView = new ImageSectionView(context);
        imageSectionView.setTitle(title);
        imageSectionView.setImage(image);
        // The id is a color resource; setBackgroundResource turns it into a solid color
        // background.
        imageSectionView.setBackgroundResource(background);

        return imageSectionView;
    }

    public static ImageSectionView createImageSectionWithHint(Context context,
                                                              @StringRes int title,
                                                              @DrawableRes int image,
                                                              @ColorRes int background,
                                                              @StringRes int hintText,
                                                              @Nullable String count) {

        ImageSectionView imageSectionView = new ImageSectionView(context);
        imageSectionView.setTitle(title);
        imageSectionView.setImage(image);
        imageSectionView.setBackgroundResource(background);
        // The label takes a string resource plus an optional count, and null is allowed for the
        // count.
        imageSectionView.setLabel(hintText, count);

        return imageSectionView;
    }

    /**
     * Unlike the other two methods, the title here is a plain String rather than a resource id,
     * and it goes to the bottom title. No top title is set.
     */
    public static ImageSectionView createImageSectionWithBottomTitle(Context context,
                                                                     @DrawableRes int image,
                                                                     @ColorRes int background,
                                                                     String title) {

        ImageSectionView imageSectionView = new ImageSectionView(context);
        imageSectionView.setBottomTitle(title);
        imageSectionView.setImage(image);
        imageSectionView.setBackgroundResource(background);

        return imageSectionView;
    }


}
