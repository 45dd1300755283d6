/*
 * View binding for a layout of four FlipCounterView widgets, nine plain divider views and a
 * LinearLayout. inflate adds the layout's views under a caller-supplied parent, and bind then
 * resolves all fourteen children by id from that parent, so the parent itself becomes the
 * binding's root. bind checks the ids strictly one after another and returns only when every one
 * is found; the first miss ends the search and raises an exception naming that id.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.flipclockview.FlipCounterView;

/**
 * Holds references only; it neither updates the counters nor tracks any state, and every field is
 * assigned once in the private constructor.
 */
public final class FlipCounterBinding implements ViewBinding {

    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final FlipCounterView counterOne;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final View fifthDivider;
    @NonNull
    public final View sixthDivider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FlipCounterView counterTwo;
    @NonNull
    public final FlipCounterView counterThree;
    @NonNull
    public final View seventhDivider;
    @NonNull
    public final View eighthDivider;
    @NonNull
    public final View ninthDivider;
    @NonNull
    public final FlipCounterView counterFour;

    /**
     * The view passed to bind, which for inflate is the caller's parent rather than a view created
     * from the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Private so that instances come only from bind, which ensures every argument is non-null.
     */
    private FlipCounterBinding(@NonNull View root, @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull FlipCounterView counterOne, @NonNull View fourthDivider, @NonNull View fifthDivider, @NonNull View sixthDivider, @NonNull LinearLayout contentLayout, @NonNull FlipCounterView counterTwo, @NonNull FlipCounterView counterThree, @NonNull View seventhDivider, @NonNull View eighthDivider, @NonNull View ninthDivider, @NonNull FlipCounterView counterFour) {
        this.rootView = root;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.counterOne = counterOne;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.sixthDivider = sixthDivider;
        this.contentLayout = contentLayout;
        this.counterTwo = counterTwo;
        this.counterThree = counterThree;
        this.seventhDivider = seventhDivider;
        this.eighthDivider = eighthDivider;
        this.ninthDivider = ninthDivider;
        this.counterFour = counterFour;
    }

    @NonNull
    public static FlipCounterBinding bind(@NonNull View view) {
        // id is reassigned before each search and so always equals the most recent lookup; the
        // message thrown at the end therefore names the first view that was not found.
        int id;
        id = R.id.first_divider;
        // findChildViewById searches the children of view, not view itself.
        View firstDivider = ViewBindings.findChildViewById(view, id);
        if (firstDivider != null) {
            id = R.id.second_divider;
            View secondDivider = ViewBindings.findChildViewById(view, id);
            if (secondDivider != null) {
                id = R.id.third_divider;
                View thirdDivider = ViewBindings.findChildViewById(view, id);
                if (thirdDivider != null) {
                    id = R.id.counter_one;
                    // The cast assumes the view with this id is a FlipCounterView; a view of
                    // another class with the same id throws ClassCastException instead of the
                    // missing-view exception.
                    FlipCounterView counterOne = (FlipCounterView) ViewBindings.findChildViewById(view, id);
                    if (counterOne != null) {
                        id = R.id.fourth_divider;
                        View fourthDivider = ViewBindings.findChildViewById(view, id);
                        if (fourthDivider != null) {
                            id = R.id.fifth_divider;
                            View fifthDivider = ViewBindings.findChildViewById(view, id);
                            if (fifthDivider != null) {
                                id = R.id.sixth_divider;
                                View sixthDivider = ViewBindings.findChildViewById(view, id);
                                if (sixthDivider != null) {
                                    id = R.id.content_layout;
                                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (contentLayout != null) {
                                        id = R.id.counter_two;
                                        FlipCounterView counterTwo = (FlipCounterView) ViewBindings.findChildViewById(view, id);
                                        if (counterTwo != null) {
                                            id = R.id.counter_three;
                                            FlipCounterView counterThree = (FlipCounterView) ViewBindings.findChildViewById(view, id);
                                            if (counterThree != null) {
                                                id = R.id.seventh_divider;
                                                View seventhDivider = ViewBindings.findChildViewById(view, id);
                                                if (seventhDivider != null) {
                                                    id = R.id.eighth_divider;
                                                    View eighthDivider = ViewBindings.findChildViewById(view, id);
                                                    if (eighthDivider != null) {
                                                        id = R.id.ninth_divider;
                                                        View ninthDivider = ViewBindings.findChildViewById(view, id);
                                                        if (ninthDivider != null) {
                                                            id = R.id.counter_four;
                                                            FlipCounterView counterFour = (FlipCounterView) ViewBindings.findChildViewById(view, id);
                                                            if (counterFour != null) {
                                                                return new FlipCounterBinding(view, firstDivider, secondDivider, thirdDivider, counterOne, fourthDivider, fifthDivider, sixthDivider, contentLayout, counterTwo, counterThree, seventhDivider, eighthDivider, ninthDivider, counterFour);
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
        }
        // Reached when any lookup returns null. For example, if the first three dividers exist but
        // counter_one is missing, id still holds R.id.counter_one, and getResourceName turns it
        // into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FlipCounterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here, with an
        // exception naming the argument, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so there is no separate
        // root to bind, and binding searches the whole parent.
        inflater.inflate(R.layout.flip_counter, parent);
        // Because the search runs over parent, any view under parent with a matching id counts,
        // including views that were added before this call.
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
