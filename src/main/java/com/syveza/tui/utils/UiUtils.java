/*
 * Static view helpers: text and visibility setters, layout-parameter and padding edits, ellipsis
 * detection and manual trimming, link handling, clipboard, a depth-first search for the first
 * invalid form field, participant counting, spinner adapters and priority colours. The text
 * setters chain setTextOrGone to setTextOrGoneOn to setTextOrHide to setTextAndVisibility, so the
 * visibility rules live in one place. The margin helpers cast the view's layout params to
 * MarginLayoutParams, so the view must already have params of that kind.
 */
package com.syveza.tui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.syveza.tui.adapter.CountrySpinnerAdapter;
import com.syveza.tui.adapter.GenderSpinnerAdapter;
import com.syveza.tui.events.UpdateEvent;
import com.syveza.tui.model.mytuidashboard.PriorityValue;
import com.syveza.tui.payments.FormFieldView;
import com.syveza.tui.ui.payment.ConfirmationGroupValidatedCheckBox;
import com.syveza.tui.ui.payment.ConfirmationValidatedCheckBox;
import com.syveza.tui.ui.payment.FormView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bluecabin.textoo.LinksHandler;
import org.bluecabin.textoo.Textoo;
import org.greenrobot.eventbus.EventBus;

import pl.valraren.app.base.BaseFragment;
import pl.valraren.app.components.utils.ViewHelperKt;
import pl.valraren.app.ui.paymentdata.view.ParticipantUnfilledView;
import pl.valraren.library.design.R;
import pl.valraren.library.design.price.PriceView;
import pl.valraren.library.format.price.LegacyPriceFormatter;
import pl.valraren.library.repositories.domain.model.Office;
import pl.valraren.library.repositories.domain.model.mytui.SupportedCountry;
import pl.valraren.library.repositories.domain.model.mytui.SupportedGender;
import pl.valraren.library.repositories.domain.model.offers.ParticipantInfoData;

public class UiUtils {

    public static boolean isNullOrEmpty(@Nullable List<?> items) {
        return items == null || items.isEmpty();
    }

    /**
     * Bounds are exclusive, so the exact poles and the antimeridian fail: lat 90.0 or lon -180.0
     * gives false.
     */
    public static boolean isValidCoordinate(Double lat, Double lon) {
        return lat != null && lon != null && lat > -90 && lat < 90 && lon > -180 && lon < 180;
    }

    /**
     * Only the last line is checked for an ellipsis; before the first layout pass getLayout is
     * null and the result is false.
     */
    public static boolean isEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        return layout != null &&
                layout.getLineCount() > 0 &&
                layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
    }

    /**
     * Also true when the text has more lines than maxLines allows, which can happen without any
     * ellipsis.
     */
    public static boolean isTextTruncated(TextView textView) {
        return isEllipsized(textView) || textView.getMaxLines() < textView.getLineCount();
    }

    public static boolean isTrue(@Nullable Boolean x) {
        return x != null && x;
    }

    /**
     * Both link openers pass the url to LinkOpener with the same fixed arguments and ignore view.
     * The true result is what the LinksHandler lambdas in setupLinks and createLinksHandler
     * return.
     */
    private static boolean openLinkInApp(Context context, View view, String url) {
        LinkOpener.openLink(context, url, "", false);
        return true;
    }

    private static boolean openLink(Context context, View view, String url) {
        LinkOpener.openLink(context, url, "", false);
        return true;
    }

    /**
     * The fragment is held weakly, so a delayed post does not keep it alive. The runnable is
     * skipped when the fragment has been collected or is no longer added.
     */
    private static void runIfAdded(WeakReference<BaseFragment> wrf, Runnable runnable) {
        BaseFragment fragment = wrf.get();
        if (fragment != null && fragment.isAdded()) {
            runnable.run();
        }
    }

    /**
     * The delay is in milliseconds and the runnable runs on the handler's looper.
     */
    public static void postIfAdded(BaseFragment baseFragment, Handler handler, Runnable runnable, int delayMillis) {
        WeakReference<BaseFragment> wrf = new WeakReference<>(baseFragment);
        handler.postDelayed(() -> runIfAdded(wrf, runnable), delayMillis);
    }

    /**
     * Left and right are zeroed along with start and end, because relative margins, once set, take
     * precedence over left and right when the layout resolves them.
     */
    public static void clearHorizontalMargins(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(0, params.topMargin, 0, params.bottomMargin);
        params.setMarginStart(0);
        params.setMarginEnd(0);
        view.setLayoutParams(params);
    }

    public static void clearMargins(View view) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        params.setMarginStart(0);
        params.setMarginEnd(0);
        view.setLayoutParams(params);
    }

    public static void clearPadding(View view) {
        view.setPadding(0, 0, 0, 0);
    }

    /**
     * Assumes the view already has layout params; height is in pixels or a LayoutParams constant
     * such as MATCH_PARENT.
     */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Keeps the left, top and right margins and replaces only the bottom; start and end margins
     * are not touched.
     */
    public static void setBottomMargin(View view, @Px int bottomMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin);
        view.setLayoutParams(params);
    }

    public static void setTopMargin(View view, @Px int topMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    public static void setPaddingAll(View view, @Px int padding) {
        view.setPadding(padding, padding, padding, padding);
    }

    public static void setBottomPadding(View view, @Px int paddingBottom) {
        // Keeps the left and right padding for the sides, not start and end.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), paddingBottom);
    }

    public static void setPriceOrGone(PriceView priceView, Double price) {
        ViewHelperKt.setPriceOrGone(priceView, price);
    }

    public static void setPriceOrInvisible(PriceView priceView, Double price) {
        ViewHelperKt.setPriceOrInvisibility(priceView, price);
    }

    public static void setSize(View view, int width, int height) {
        ViewHelperKt.setSize(view, width, height);
    }

    /**
     * A null or empty value leaves the existing text untouched; the result says whether text was
     * set.
     */
    public static boolean setTextIfNotEmpty(EditText editText, String value) {
        if (!TextUtils.isEmpty(value)) {
            editText.setText(value);
            return true;
        }
        return false;
    }

    /**
     * The runnable runs only when the text was actually set, and the result mirrors
     * setTextIfNotEmpty.
     */
    public static boolean setTextAndRun(EditText editText, String value, Runnable runnable) {
        if (setTextIfNotEmpty(editText, value)) {
            runnable.run();
            return true;
        }
        return false;
    }

    /**
     * Visible exactly when text is non-empty; otherwise invisibility is applied, which is GONE
     * when called from setTextOrGoneOn.
     */
    private static boolean setTextOrHide(TextView textView, CharSequence text, View view, int invisibility) {
        return setTextAndVisibility(textView, text, view, invisibility, !TextUtils.isEmpty(text));
    }

    /**
     * textView gets the text but view gets the visibility, so a container around the text can be
     * shown or hidden. Hiding also clears the text to "", so no stale text remains in the hidden
     * view.
     */
    public static boolean setTextAndVisibility(TextView textView, CharSequence text, View view, int invisibility, boolean isVisible) {
        if (isVisible) {
            textView.setText(text);
            view.setVisibility(View.VISIBLE);
            return true;
        } else {
            textView.setText("");
            view.setVisibility(invisibility);
            return false;
        }
    }

    public static boolean setTextOrGone(TextView textView, CharSequence text) {
        return UiUtils.setTextOrGoneOn(textView, text, textView);
    }

    public static boolean setTextOrGoneOn(TextView textView, CharSequence text, View view) {
        return setTextOrHide(textView, text, view, View.GONE);
    }

    /**
     * false gives GONE, not INVISIBLE, so the view stops taking space.
     */
    public static void setVisible(View rootView, boolean isVisible) {
        setVisibleOrInvisible(rootView, isVisible, false);
    }

    public static void setVisibleOrInvisible(View view, boolean isVisible, boolean isInvisible) {
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(isInvisible ? View.INVISIBLE : View.GONE);
        }
    }

    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }

    static int getEllipsisIndex(TextView textView, boolean skipFirstChar) {
        return computeEllipsisIndex(textView, skipFirstChar);
    }

    public static void postUpdateEvent() {
        EventBus.getDefault().post(new UpdateEvent());
    }

    /**
     * A null varargs array does nothing; each TextView gets its own Textoo config whose handler
     * opens links through openLinkInApp.
     */
    public static void setupLinks(Context context, TextView... textViews) {
        if (textViews == null) {
            return;
        }
        for (TextView textView : textViews) {
            Textoo.config(textView)
                    .addLinksHandler((view, url) -> openLinkInApp(context, view, url))
                    .apply();
        }
    }

    /**
     * Uses the copy string resource as the clip label.
     */
    public static void copyText(Context context, String text) {
        copyToClipboard(context, context.getString(com.syveza.tui.R.string.copy), text);
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * After layout, text that the layout ellipsizes is replaced by an explicit cut.
     * computeEllipsisIndex with skipFirstChar true gives lineStart + ellipsisStart - 2 for the
     * last line. If the last line starts at 40 and the ellipsis is 10 characters in, the index is
     * 48: characters 0 to 48 are kept, trailing whitespace is dropped and "…" is appended. The
     * text is rebuilt from toString, so any spans in it are lost.
     */
    public static void addEllipsisOnLayout(TextView textView) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new OnLayoutOnceListener(textView) {
            @Override
            public void onLayout() {
                if (UiUtils.isEllipsized(textView) && textView.getLayout() != null) {
                    int ellipsisIndex = getEllipsisIndex(textView, true);
                    String text = textView.getText().toString();
                    // When the index already falls on the last character, the text is set back
                    // unchanged.
                    if (ellipsisIndex != text.length() - 1) {
                        // cut at the visible end, drop trailing whitespace and append an ellipsis
                        text = text.substring(0, ellipsisIndex + 1).replaceAll("\\s+$", "") + "\u2026";
                    }
                    textView.setText(text);
                }
            }
        });
    }

    public static String formatPrice(double price) {
        return LegacyPriceFormatter.formatPrice(price);
    }

    public static int generateId() {
        return View.generateViewId();
    }

    public static LinksHandler createLinksHandler(Context context) {
        return (view, url) -> UiUtils.openLink(context, view, url);
    }

    /**
     * Depth-first search that returns the first view, in child order, that fails validation.
     * ParticipantUnfilledView and FormView are checked before FormFieldView and searched as
     * groups. A FormFieldView that passes returns null without searching its children, and plain
     * non-group views give null.
     */
    @Nullable
    public static View findUnfilledView(View view) {
        if (view instanceof ParticipantUnfilledView) {
            return findUnfilledChild((ParticipantUnfilledView) view);
        }
        if (view instanceof FormView) {
            return findUnfilledChild((FormView) view);
        }
        if (view instanceof FormFieldView) {
            FormFieldView fieldView = (FormFieldView) view;
            if (!fieldView.getFormViewItemValidator().validate(false)) {
                return (View) fieldView;
            }
        } else if (view instanceof ViewGroup) {
            return findUnfilledChild((ViewGroup) view);
        }
        return null;
    }

    /**
     * Stops at the first child subtree that yields an unfilled view.
     */
    @Nullable
    private static View findUnfilledChild(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View unfilledView = findUnfilledView(viewGroup.getChildAt(i));
            if (unfilledView != null) {
                return unfilledView;
            }
        }
        return null;
    }

    /**
     * Returns -1 when the TextView has no layout yet; only the last line is used.
     */
    private static int computeEllipsisIndex(TextView textView, boolean skipFirstChar) {
        Layout layout = textView.getLayout();
        if (layout != null) {
            int lastLineIndex = layout.getLineCount() - 1;
            return layout.getLineStart(lastLineIndex) +
                    (skipFirstChar ? layout.getEllipsisStart(lastLineIndex) - 1 : layout.getLineVisibleEnd(lastLineIndex)) - 1;
        }
        return -1;
    }

    /**
     * Compares the person type with the literal "ADULT", and the int count is widened to long on
     * return. Unlike countChildren, there is no null check on list.
     */
    public static long countAdults(List<ParticipantInfoData> list) {
        int count = 0;
        for (ParticipantInfoData data : list) {
            if ("ADULT".equals(data.getPersonType())) {
                count++;
            }
        }
        return count;
    }

    /**
     * A null list gives 0. Otherwise every participant not typed "ADULT", including those with a
     * null type, counts as a child: 4 participants with 1 adult give 3.
     */
    public static long countChildren(List<ParticipantInfoData> list) {
        return list == null ? 0 : list.size() - countAdults(list);
    }

    /**
     * Builds two lines: the address, then city and country joined by ", ".
     */
    public static String formatAddress(Office office) {
        String fullAddress = TextFormatUtils.join(", ", Collections.singletonList(office.getAddress()));
        fullAddress += "\n" + TextFormatUtils.join(", ", Arrays.asList(office.getCity(), office.getCountry()));
        return fullAddress;
    }

    /**
     * Items use the design library's simple_spinner_item and the open list uses the platform's
     * simple_spinner_dropdown_item; createGenderSpinnerAdapter does the same for genders.
     */
    public static SpinnerAdapter createCountrySpinnerAdapter(Context context, List<SupportedCountry> supportedCountries, boolean hideDefault, CountrySpinnerAdapter.DisplayMode displayMode) {
        ArrayAdapter<String> spinnerArrayAdapter = new CountrySpinnerAdapter(context, R.layout.simple_spinner_item, supportedCountries, hideDefault, displayMode);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return spinnerArrayAdapter;
    }

    /**
     * Read from Resources.getSystem(), so the size comes from the whole display's metrics, not
     * from a Context's window or configuration.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Only checked boxes contribute, in list order; a group box adds all of its confirmations, and
     * any other box adds the name from its model.
     */
    public static List<String> collectConfirmations(List<ConfirmationValidatedCheckBox> checkBoxList) {
        List<String> checkedMarketings = new ArrayList<>();
        for (final ConfirmationValidatedCheckBox checkBox : checkBoxList) {
            if (checkBox.isChecked()) {
                if (checkBox instanceof ConfirmationGroupValidatedCheckBox) {
                    checkedMarketings.addAll(((ConfirmationGroupValidatedCheckBox) checkBox).getConfirmations());
                } else {
                    checkedMarketings.add(checkBox.getModel().getName());
                }
            }
        }
        return checkedMarketings;
    }

    public static Spanned htmlToSpanned(String contentWithLinks) {
        return ViewHelperKt.getSpannedTextFromHtml(contentWithLinks);
    }

    /**
     * CRITICAL maps to red, ATTENTION to blue and every other value to green. A null value throws
     * NullPointerException from the switch, as it does in getPriorityColor.
     */
    @ColorRes
    public static int getPriorityDarkColor(PriorityValue value) {
        switch (value) {
            case CRITICAL:
                return R.color.btn_red_dark;
            case ATTENTION:
                return R.color.reservation_btn_blue_dark;
            default:
                return R.color.reservation_btn_green_dark;
        }
    }

    @ColorRes
    public static int getPriorityColor(PriorityValue value) {
        switch (value) {
            case CRITICAL:
                return R.color.reservation_btn_red;
            case ATTENTION:
                return R.color.reservation_btn_blue;
            default:
                return R.color.reservation_btn_green;
        }
    }

    public static SpinnerAdapter createGenderSpinnerAdapter(Context context,
                                                            List<SupportedGender> supportedGenders,
                                                            boolean hideDefaultValue) {
        ArrayAdapter<String> spinnerArrayAdapter = new GenderSpinnerAdapter(context,
                R.layout.simple_spinner_item, supportedGenders, hideDefaultValue);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return spinnerArrayAdapter;
    }

    /**
     * firstString is added through appendWithSuffix with a space suffix, and the parenthesised
     * secondString follows only when it is non-empty.
     */
    @NonNull
    public static String joinWithParenthesis(String firstString, String secondString){
        StringBuilder sb = new StringBuilder();
        TextFormatUtils.appendWithSuffix(sb, firstString, " ");
        TextFormatUtils.appendIf(sb, String.format("(%s)", secondString), !TextUtils.isEmpty(secondString));
        return sb.toString();
    }
}
