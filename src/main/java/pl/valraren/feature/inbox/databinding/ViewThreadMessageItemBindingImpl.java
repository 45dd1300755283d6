/*
 * Binds a MessageUiModel onto one thread message list item: the public constructor finds the
 * item's views in the inflated root, setMessageUiModel stores the model and marks it dirty, and
 * executeBindings later copies each model property into the views through binding adapters. The
 * state these share is the mDirtyFlags bit mask, always read and written while synchronized on
 * this. Bit 0x1 means the model changed, and bit 0x2 means a full rebind that also attaches the
 * click listeners. Clicks on the action button and on the not-sent text come back through
 * _internalCallbackOnClick as source ids 1 and 2, which forward to whatever model is current at
 * click time.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.inbox.BR;

public class ViewThreadMessageItemBindingImpl extends ViewThreadMessageItemBinding implements pl.valraren.feature.inbox.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression still need a slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Putting the barrier at index 13 is what makes bindings[13] in the private constructor
        // the barrier; the other views get their indexes from the layout's own markers.
        sViewsWithIds.put(pl.valraren.feature.inbox.R.id.header_message_barrier, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Both listeners are built once in the constructor and attached in executeBindings only when
     * flag 0x2 is set, so model changes never re-create or re-attach them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewThreadMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 14 slots; each index must line up
        // with the cast applied to it in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewThreadMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (pl.valraren.library.design.button.ArrowButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (pl.valraren.feature.inbox.threadmessages.list.view.ThreadMessageHeaderView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Once each view has been mapped, its tag is cleared, so the tag no longer carries the
        // marker used to locate it.
        this.actionButton.setTag(null);
        this.attachmentsWrapperContainer.setTag(null);
        this.cardViewContainer.setTag(null);
        this.headerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageDateTextView.setTag(null);
        this.messageItemBodyTextView.setTag(null);
        this.messageItemBodyWebView.setTag(null);
        this.messageNotSentTextView.setTag(null);
        this.messageSendingLottieAnimation.setTag(null);
        this.messageTitleTextView.setTag(null);
        this.messageTypeChip.setTag(null);
        this.notSentVisibilityMaskView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new pl.valraren.feature.inbox.generated.callback.OnClickListener(this, 2);
        mCallback1 = new pl.valraren.feature.inbox.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2, so the first executeBindings pass runs both the 0x3 block and the
        // listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x2 alone passes the 0x3
                // test as well as the 0x2 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value the field holds
            // before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the messageUiModel id is recognised; any other id leaves the binding untouched and
        // returns false.
        if (BR.messageUiModel == variableId) {
            setMessageUiModel((pl.valraren.feature.inbox.threadmessages.list.model.MessageUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageUiModel(@Nullable pl.valraren.feature.inbox.threadmessages.list.model.MessageUiModel MessageUiModel) {
        // The field is written before the flag is set, so any bind pass that sees 0x1 also sees
        // the new model.
        this.mMessageUiModel = MessageUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change first, then requestRebind schedules
        // executeBindings instead of running it right away.
        notifyPropertyChanged(BR.messageUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter call during the pass sets a
        // fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageUiModelDate = null;
        boolean messageUiModelBodyHasSimpleFormat = false;
        boolean messageUiModelHeaderAvatarVisible = false;
        java.lang.String messageUiModelFromEmail = null;
        int messageUiModelChipDrawableResourceId = 0;
        boolean messageUiModelIsMessageNotSentMaskVisible = false;
        java.lang.String messageUiModelTitle = null;
        java.lang.String messageUiModelBody = null;
        int messageUiModelChipTextResourceId = 0;
        java.lang.String messageUiModelHeaderAvatarContent = null;
        // The model is read once, so the whole pass uses one model even if setMessageUiModel runs
        // meanwhile.
        pl.valraren.feature.inbox.threadmessages.list.model.MessageUiModel messageUiModel = mMessageUiModel;
        boolean messageUiModelIsActionButtonVisible = false;
        java.lang.String messageUiModelToEmail = null;
        boolean messageUiModelIsTitleVisible = false;
        int messageUiModelBackgroundColorResourceId = 0;
        boolean messageUiModelBodyHasSimpleFormatViewGONEViewVISIBLE = false;
        boolean messageUiModelIsMessageNotSentTextVisible = false;
        int messageUiModelDateTextColorResourceId = 0;
        boolean messageUiModelIsHeaderViewVisible = false;
        boolean messageUiModelIsSendingLoaderVisible = false;
        boolean messageUiModelIsAttachmentsContainerVisible = false;

        // 0x3 matches either a model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: strings null, resource ids 0,
                // booleans false. Every visibility adapter below then gets false, and that
                // includes both the body text view and the body web view.
                if (messageUiModel != null) {
                    // read messageUiModel.date
                    messageUiModelDate = messageUiModel.getDate();
                    // read messageUiModel.bodyHasSimpleFormat
                    messageUiModelBodyHasSimpleFormat = messageUiModel.getBodyHasSimpleFormat();
                    // read messageUiModel.headerAvatarVisible
                    messageUiModelHeaderAvatarVisible = messageUiModel.isHeaderAvatarVisible();
                    // read messageUiModel.fromEmail
                    messageUiModelFromEmail = messageUiModel.getFromEmail();
                    // read messageUiModel.chipDrawableResourceId
                    messageUiModelChipDrawableResourceId = messageUiModel.getChipDrawableResourceId();
                    // read messageUiModel.isMessageNotSentMaskVisible
                    messageUiModelIsMessageNotSentMaskVisible = messageUiModel.isMessageNotSentMaskVisible();
                    // read messageUiModel.title
                    messageUiModelTitle = messageUiModel.getTitle();
                    // read messageUiModel.body
                    messageUiModelBody = messageUiModel.getBody();
                    // read messageUiModel.chipTextResourceId
                    messageUiModelChipTextResourceId = messageUiModel.getChipTextResourceId();
                    // read messageUiModel.headerAvatarContent
                    messageUiModelHeaderAvatarContent = messageUiModel.getHeaderAvatarContent();
                    // read messageUiModel.actionButtonVisible
                    messageUiModelIsActionButtonVisible = messageUiModel.isActionButtonVisible();
                    // read messageUiModel.toEmail
                    messageUiModelToEmail = messageUiModel.getToEmail();
                    // read messageUiModel.titleVisible
                    messageUiModelIsTitleVisible = messageUiModel.isTitleVisible();
                    // read messageUiModel.backgroundColorResourceId
                    messageUiModelBackgroundColorResourceId = messageUiModel.getBackgroundColorResourceId();
                    // read !messageUiModel.bodyHasSimpleFormat
                    messageUiModelBodyHasSimpleFormatViewGONEViewVISIBLE = !messageUiModelBodyHasSimpleFormat;
                    // read messageUiModel.messageNotSentTextVisible
                    messageUiModelIsMessageNotSentTextVisible = messageUiModel.isMessageNotSentTextVisible();
                    // read messageUiModel.dateTextColorResourceId
                    messageUiModelDateTextColorResourceId = messageUiModel.getDateTextColorResourceId();
                    // read messageUiModel.headerViewVisible
                    messageUiModelIsHeaderViewVisible = messageUiModel.isHeaderViewVisible();
                    // read messageUiModel.sendingLoaderVisible
                    messageUiModelIsSendingLoaderVisible = messageUiModel.isSendingLoaderVisible();
                    // read messageUiModel.attachmentsContainerVisible
                    messageUiModelIsAttachmentsContainerVisible = messageUiModel.isAttachmentsContainerVisible();
                }
        }
        // Every view is rebound on each model change; no finer per-property flags are kept.
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.actionButton, messageUiModelIsActionButtonVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrInvisible(this.attachmentsWrapperContainer, messageUiModelIsAttachmentsContainerVisible);
            pl.valraren.library.design.binding.CardViewBinding.bindsCardViewBackgroundColorResId(this.cardViewContainer, messageUiModelBackgroundColorResourceId);
            pl.valraren.feature.inbox.threadmessages.list.view.ThreadMessageHeaderViewBinding.bindsAvatarContent(this.headerView, messageUiModelHeaderAvatarContent);
            pl.valraren.feature.inbox.threadmessages.list.view.ThreadMessageHeaderViewBinding.bindsAvatarVisibleOrGone(this.headerView, messageUiModelHeaderAvatarVisible);
            pl.valraren.feature.inbox.threadmessages.list.view.ThreadMessageHeaderViewBinding.bindsReceiver(this.headerView, messageUiModelToEmail);
            pl.valraren.feature.inbox.threadmessages.list.view.ThreadMessageHeaderViewBinding.bindsSender(this.headerView, messageUiModelFromEmail);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.headerView, messageUiModelIsHeaderViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDateTextView, messageUiModelDate);
            pl.valraren.library.design.binding.TextViewBinding.bindTextColorResId(this.messageDateTextView, messageUiModelDateTextColorResourceId);
            pl.valraren.library.design.binding.TextViewBinding.bindsHtmlTextWithClickableLinks(this.messageItemBodyTextView, messageUiModelBody);
            // The body goes to exactly one visible view: when bodyHasSimpleFormat is true the text
            // view is shown and the web view is hidden, and when it is false the reverse. Both
            // views still receive the body string either way.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.messageItemBodyTextView, messageUiModelBodyHasSimpleFormat);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.messageItemBodyWebView, messageUiModelBodyHasSimpleFormatViewGONEViewVISIBLE);
            pl.valraren.feature.inbox.threadmessages.view.WebViewBinding.bindsLoadStaticHtml(this.messageItemBodyWebView, messageUiModelBody);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.messageNotSentTextView, messageUiModelIsMessageNotSentTextVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.messageSendingLottieAnimation, messageUiModelIsSendingLoaderVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitleTextView, messageUiModelTitle);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.messageTitleTextView, messageUiModelIsTitleVisible);
            // The chip's text comes straight from the model's string resource id, not from a
            // string value.
            this.messageTypeChip.setText(messageUiModelChipTextResourceId);
            pl.valraren.library.design.binding.ChipBinding.bindChipIconDrawableResId(this.messageTypeChip, messageUiModelChipDrawableResourceId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.notSentVisibilityMaskView, messageUiModelIsMessageNotSentMaskVisible);
        }
        // These three bindings depend on no model value, so they run only on a full invalidation,
        // such as the first bind. The callbacks read mMessageUiModel at click time, so a later
        // model change needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.actionButton, this.mCallback1);
            // The true is a constant passed on each full bind.
            pl.valraren.feature.inbox.threadmessages.view.WebViewBinding.bindsForceExternalBrowser(this.messageItemBodyWebView, true);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.messageNotSentTextView, this.mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // MessageUiModel != null
        boolean messageUiModelJavaLangObjectNull = false;
        // MessageUiModel
        pl.valraren.feature.inbox.threadmessages.list.model.MessageUiModel messageUiModel = mMessageUiModel;



        // Source id 1 comes from the action button listener and 2 from the not-sent text listener;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // MessageUiModel != null
                messageUiModelJavaLangObjectNull = (messageUiModel) != (null);
                // A click that arrives before a model has been set, or after it was set to null,
                // is ignored.
                if (messageUiModelJavaLangObjectNull) {


                    messageUiModel.onActionButtonClick();
                }
                break;
            }
            case 2: {
                // MessageUiModel != null
                messageUiModelJavaLangObjectNull = (messageUiModel) != (null);
                // Resend is forwarded only when a model is present, the same check as the action
                // button case.
                if (messageUiModelJavaLangObjectNull) {


                    messageUiModel.onResendMessageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
