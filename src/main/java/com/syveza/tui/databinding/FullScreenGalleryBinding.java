/*
 * Generated data binding for the full-screen image gallery layout. It hands its nine id'd views to
 * the GalleryBinding superclass and keeps the root RelativeLayout itself. It declares no
 * variables, so its dirty flag uses a single bit that only tracks whether the initial pass, or one
 * after invalidation, is still due.
 */
package com.syveza.tui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syveza.tui.R;
import com.syveza.tui.ui.images.FullScreenImageGalleryViewPager;

import pl.valraren.app.components.common.InterceptableTouchFrameLayout;

/**
* Data binding for the full-screen image gallery layout; it binds no variables.
*/
public class FullScreenGalleryBinding extends GalleryBinding {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	
	private static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = null;
		// Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
		// so the ten slots requested in the constructor are the root plus these nine.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.gallery_header_layout, 6);
		sViewsWithIds.put(R.id.gallery_caption_text, 9);
		sViewsWithIds.put(R.id.gallery_icon, 5);
		sViewsWithIds.put(R.id.gallery_title_text, 4);
		sViewsWithIds.put(R.id.gallery_second_icon, 7);
		sViewsWithIds.put(R.id.gallery_third_icon, 8);
		sViewsWithIds.put(R.id.gallery_footer_layout, 3);
		sViewsWithIds.put(R.id.gallery_view_pager, 2);
		sViewsWithIds.put(R.id.gallery_touch_layout, 1);
	}
	
	@NonNull
	private final RelativeLayout rootLayout3;
	
	private long dirtyFlags = -1L;
	
	public FullScreenGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(
			bindingComponent,
			root,
			mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds)
		);
	}
	
	private FullScreenGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Array slots are passed in the superclass's parameter order, which differs from slot
		// order; for example, the header layout comes from slot 6 and the touch layout from slot
		// 1.
		super(
			bindingComponent,
			root,
			0,
			(RelativeLayout) bindings[6],
			(ImageView) bindings[5],
			(ImageView) bindings[7],
			(ImageView) bindings[8],
			(TextView) bindings[9],
			(TextView) bindings[4],
			(RelativeLayout) bindings[3],
			(FullScreenImageGalleryViewPager) bindings[2],
			(InterceptableTouchFrameLayout) bindings[1]
		);
		this.rootLayout3 = (RelativeLayout) bindings[0];
		// Clears the root's mapping tag; the next line registers this binding on the root view.
		this.rootLayout3.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0)
				return true;
		}
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int controllerFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		return true;
	}
	
	@Override
	protected void executeBindings() {
		// With no variables to apply, a pass only clears the flag, so hasPendingBindings turns
		// false.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
}
