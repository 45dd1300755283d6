/*
 * Turns an inflated gallery_pager view tree into a typed, immutable set of references. inflate
 * inflates detached, optionally adds the root to the parent, then passes it to bind. bind resolves
 * the children one at a time in a fixed order, and wraps each included row in its own sub-binding
 * as soon as that row is found. It either returns a complete object or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import pl.valraren.app.components.common.recyclerviewpager.RecyclerViewPager;

/**
 * Binds the gallery layout: a ConstraintLayout with five guidelines, a pager, image, title and
 * five included rows each wrapped in its own LinearText2Binding.
 */
public final class GalleryPagerBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so bind must receive the layout's root, not a parent that
     * contains it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final RecyclerViewPager pager;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * Holds the sub-binding built for the included row, not the row view itself. The five item
     * fields are filled in the same first-to-fifth order that bind searches them.
     */
    @NonNull
    public final LinearText2Binding itemFirst;

    @NonNull
    public final LinearText2Binding itemSecond;

    @NonNull
    public final LinearText2Binding itemThird;

    @NonNull
    public final LinearText2Binding itemFourth;

    @NonNull
    public final LinearText2Binding itemFifth;

    /**
     * Parameter order matches the lookup order in bind. Nothing is checked here because bind calls
     * this constructor only after every lookup has succeeded.
     */
    private GalleryPagerBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Guideline guidelineTop,
                                @NonNull Guideline guidelineBottom,
                                @NonNull Guideline guidelineStart,
                                @NonNull Guideline guidelineEnd,
                                @NonNull Guideline guidelineCenter,
                                @NonNull RecyclerViewPager pager,
                                @NonNull AppCompatImageView imageView,
                                @NonNull TextView titleView,
                                @NonNull LinearText2Binding itemFirst,
                                @NonNull LinearText2Binding itemSecond,
                                @NonNull LinearText2Binding itemThird,
                                @NonNull LinearText2Binding itemFourth,
                                @NonNull LinearText2Binding itemFifth) {
        this.rootView = rootView;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineCenter = guidelineCenter;
        this.pager = pager;
        this.imageView = imageView;
        this.titleView = titleView;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the gallery root itself. Attachment is then done
        // with addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.gallery_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryPagerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a failure, its resource name goes into the
        // exception message.
        int id;
        missingId:
        {
            // The lookups stop at the first failure. If guideline_top and guideline_bottom are
            // found but guideline_start is not, id equals R.id.guideline_start when the block is
            // left, and no later view is searched.
            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop != null) {
                id = R.id.guideline_bottom;
                Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
                if (guidelineBottom != null) {
                    id = R.id.guideline_start;
                    Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
                    if (guidelineStart != null) {
                        id = R.id.guideline_end;
                        Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
                        if (guidelineEnd != null) {
                            id = R.id.guideline_center;
                            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
                            if (guidelineCenter != null) {
                                id = R.id.gallery_pager;
                                RecyclerViewPager pager = ViewBindings.findChildViewById(rootView, id);
                                if (pager != null) {
                                    id = R.id.gallery_image;
                                    AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                    if (imageView != null) {
                                        id = R.id.gallery_title;
                                        TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                        if (titleView != null) {
                                            // Included rows are found as plain Views and then
                                            // bound as sub-bindings, so a row whose own children
                                            // are missing fails inside LinearText2Binding.bind.
                                            id = R.id.gallery_item_first;
                                            View itemFirst = ViewBindings.findChildViewById(rootView, id);
                                            if (itemFirst != null) {
                                                // The sub-binding is created before the next row is
                                                // searched. A row with broken children therefore
                                                // throws from LinearText2Binding.bind even when
                                                // later rows are absent too.
                                                LinearText2Binding binding_itemFirst = LinearText2Binding.bind(itemFirst);
                                                id = R.id.gallery_item_second;
                                                View itemSecond = ViewBindings.findChildViewById(rootView, id);
                                                if (itemSecond != null) {
                                                    LinearText2Binding binding_itemSecond = LinearText2Binding.bind(itemSecond);
                                                    id = R.id.gallery_item_third;
                                                    View itemThird = ViewBindings.findChildViewById(rootView, id);
                                                    if (itemThird != null) {
                                                        LinearText2Binding binding_itemThird = LinearText2Binding.bind(itemThird);
                                                        id = R.id.gallery_item_fourth;
                                                        View itemFourth = ViewBindings.findChildViewById(rootView, id);
                                                        if (itemFourth != null) {
                                                            LinearText2Binding binding_itemFourth = LinearText2Binding.bind(itemFourth);
                                                            id = R.id.gallery_item_fifth;
                                                            View itemFifth = ViewBindings.findChildViewById(rootView, id);
                                                            if (itemFifth != null) {
                                                                LinearText2Binding binding_itemFifth = LinearText2Binding.bind(itemFifth);
                                                                // Reached only when all thirteen lookups succeed.
                                                                // The root is cast here, so a root that is not a
                                                                // ConstraintLayout throws ClassCastException rather
                                                                // than the missing-view error.
                                                                return new GalleryPagerBinding((ConstraintLayout) rootView, guidelineTop, guidelineBottom, guidelineStart, guidelineEnd, guidelineCenter, pager, imageView, titleView, binding_itemFirst, binding_itemSecond, binding_itemThird, binding_itemFourth, binding_itemFifth);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves the labeled block only after a failed lookup; success returns from inside it.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
