/*
 * ButterKnife binding for DocumentPreviewFragment: the constructor assigns title, description and
 * progressView, and wires abDownload to onDownloadClick and abOpen to onOpenClick. Both buttons
 * are kept only as views, with no fragment field, so that unbind can detach their listeners after
 * clearing the fields and target.
 */
package com.syveza.tui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.progress.ProgressView;

public class DocumentPreviewFragment_ViewBinding implements Unbinder {

    private DocumentPreviewFragment target;

    private View downloadButton;
    private View openButton;

    @UiThread
    public DocumentPreviewFragment_ViewBinding(final DocumentPreviewFragment target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'description'", TextView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", ProgressView.class);

        downloadButton = Utils.findRequiredView(source, R.id.abDownload, "method 'onDownloadClick'");
        // Debouncing keeps clicks delivered together from running onDownloadClick more than once,
        // so one gesture does not add a second set of steps to the queue.
        downloadButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDownloadClick();
            }
        });

        openButton = Utils.findRequiredView(source, R.id.abOpen, "method 'onOpenClick'");
        openButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentPreviewFragment target = this.target;
        // A second unbind throws; after the first, the listeners are set to null, so button clicks
        // no longer reach the fragment.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.description = null;
        target.progressView = null;

        downloadButton.setOnClickListener(null);
        downloadButton = null;
        openButton.setOnClickListener(null);
        openButton = null;
    }
}
