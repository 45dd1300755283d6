/*
 * Shows a last-synced time inside a LinearLayout root and binds two variables: a visibility flag
 * and a DateTime. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose inputs
 * changed. The flag drives the root's visibility through showHide. The text view receives the
 * formatted time, and whether a time is set drives its own showHide call.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;

import pl.valraren.app.binding.BindingAdapters;

public class DateTimeTextBinding extends DisconnectedStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView textView;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DateTimeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the text view at 1. Both are found through binding tags,
        // because no id map is supplied.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DateTimeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.root.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is set only here. Both masks below, 0x5 and 0x6, include it, so a full
            // invalidate refreshes both the root and the text view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 30 and 14 are the ones the two setters announce. A null value under id 30 throws
        // NullPointerException when it is unboxed to boolean.
        if (30 == variableId) {
            setVisible((boolean) variable);
        } else if (14 == variableId) {
            setLastUpdated((DateTime) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            // Bit 0x1 marks the visibility flag, and only the 0x5 block reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLastUpdated(@Nullable DateTime lastUpdated) {
        this.mLastUpdated = lastUpdated;
        synchronized (this) {
            // Bit 0x2 marks the time, and only the 0x6 blocks read it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("RedundantCast")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = this.mVisible;
        AbstractDateTime lastUpdated = this.mLastUpdated;
        String lastSyncedText = null;
        boolean lastUpdatedNotNull = false;

        // The pattern gives a two-digit day and month, a four-digit year, then 24-hour hours and
        // minutes after a comma.
        if ((dirtyFlags & 0x6L) != 0) {
            if (lastUpdated != null) {
                lastUpdatedNotNull = true;
            }
            if (lastUpdated != null) {
                lastSyncedText = lastUpdated.toString("dd.MM.yyyy, HH:mm");
            }
            // Runs even when no time is set, in which case null is passed as the resource's format
            // argument. The text view then gets false from the showHide call below.
            lastSyncedText = textView.getResources().getString(com.syveza.tui.R.string.last_synced_time, lastSyncedText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The flag affects only the root; the text view's own state depends on the time check
            // below.
            BindingAdapters.showHide(this.root, visible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, lastSyncedText);
            // lastUpdatedNotNull is true only when a time is set, so this call depends on the time
            // alone and not on the root's flag.
            BindingAdapters.showHide(this.textView, lastUpdatedNotNull);
        }
    }
}
