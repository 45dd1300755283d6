/*
 * Binds one DropdownListItem to a FaqTopicUiModel: the question and answer become the HTML label
 * and body, alongside the expanded state, top divider and list position. setTopicUiModel stores
 * the model, sets bit 0x1 and requests a rebind, and executeBindings copies all six values in one
 * pass. No fields are observed, so a change to expanded inside the same model object shows only
 * after a model is set again. A Function0 callback created once sends expand clicks to
 * onExpandItemClick of the model current at click time.
 */
package pl.valraren.feature.faq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.faq.BR;

public class ItemTopicBindingImpl extends ItemTopicBinding implements pl.valraren.feature.faq.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final pl.valraren.library.design.list.DropdownListItem dropdownListItem;
    // variables
    @Nullable
    private final kotlin.jvm.functions.Function0 expandClickCallback;

    public ItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: the root DropdownListItem at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            );
        this.dropdownListItem = (pl.valraren.library.design.list.DropdownListItem) bindings[0];
        this.dropdownListItem.setTag(null);
        setRootTag(root);
        // listeners
        expandClickCallback = new pl.valraren.feature.faq.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a full pass: the value block tests 0x3 and the listener block
                // tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only topicUiModel is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (BR.topicUiModel == variableId) {
            setTopicUiModel((pl.valraren.feature.faq.topic.model.FaqTopicUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicUiModel(@Nullable pl.valraren.feature.faq.topic.model.FaqTopicUiModel TopicUiModel) {
        this.mTopicUiModel = TopicUiModel;
        synchronized(this) {
            // Bit 0x1 is inside 0x3 but not 0x2, so a new model rebinds the values and leaves the
            // listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topicUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock keeps a model set mid-pass from being lost, because
            // its bit schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: the question and answer are null, and
        // expanded, the divider and both position flags are false, so the row is shown collapsed.
        java.lang.String topicUiModelAnswer = null;
        boolean topicUiModelTopDividerVisible = false;
        java.lang.String topicUiModelQuestion = null;
        boolean topicUiModelExpanded = false;
        boolean topicUiModelIsLastItem = false;
        boolean topicUiModelIsFistItem = false;
        pl.valraren.feature.faq.topic.model.FaqTopicUiModel topicUiModel = mTopicUiModel;

        if ((dirtyFlags & 0x3L) != 0) {



            if((dirtyFlags & 0x3L) != 0) {
                if(topicUiModel != null) {
                    // read topicUiModel.answer
                    topicUiModelAnswer = topicUiModel.getAnswer();
                    // read topicUiModel.topDividerVisible
                    topicUiModelTopDividerVisible = topicUiModel.isTopDividerVisible();
                    // read topicUiModel.question
                    topicUiModelQuestion = topicUiModel.getQuestion();
                    // read topicUiModel.isLastItem
                    topicUiModelIsLastItem = topicUiModel.isLastItem();
                    // read topicUiModel.isFistItem
                    topicUiModelIsFistItem = topicUiModel.isFistItem();
                    // read topicUiModel.expanded
                    topicUiModelExpanded = topicUiModel.getExpanded();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on the first pass or after invalidateAll; the one callback serves
            // every model later bound to this row.
            pl.valraren.library.design.list.DropdownListItemBinding.bindOnExpandItemClickListener(this.dropdownListItem, this.expandClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every setter runs on either bit, so setting a model that differs only in expanded
            // still rewrites the HTML label and body.
            pl.valraren.library.design.list.DropdownListItemBinding.bindExpanded(this.dropdownListItem, topicUiModelExpanded);
            pl.valraren.library.design.list.DropdownListItemBinding.bindHtmlBody(this.dropdownListItem, topicUiModelAnswer);
            pl.valraren.library.design.list.DropdownListItemBinding.bindHtmlLabel(this.dropdownListItem, topicUiModelQuestion);
            pl.valraren.library.design.list.DropdownListItemBinding.bindTopDividerVisibility(this.dropdownListItem, topicUiModelTopDividerVisible);
            pl.valraren.library.design.list.DropdownListItemBinding.bindOrder(this.dropdownListItem, topicUiModelIsFistItem, topicUiModelIsLastItem);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId  ) {
        // localize variables for thread safety
        // topicUiModel != null
        boolean topicUiModelJavaLangObjectNull = false;
        // topicUiModel
        pl.valraren.feature.faq.topic.model.FaqTopicUiModel topicUiModel = mTopicUiModel;



        // The model is read at click time; with none set, the click does nothing.
        topicUiModelJavaLangObjectNull = (topicUiModel) != (null);
        if (topicUiModelJavaLangObjectNull) {


            topicUiModel.onExpandItemClick();
        }
        // Returns null in place of Unit, whether or not a model handled the click.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
