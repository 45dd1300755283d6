/*
 * Finds the title TextView and the bullet ViewGroup among a BulletCardView's inflated children and
 * nulls both on unbind. ButterKnife.bind(this) in BulletCardView locates this class by name.
 */
package com.syveza.tui.ui.general;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class BulletCardView_ViewBinding implements Unbinder {
  private BulletCardView target;

  @UiThread
  public BulletCardView_ViewBinding(BulletCardView target) {
    // The card is its own search root.
    this(target, target);
  }

  @UiThread
  public BulletCardView_ViewBinding(BulletCardView target, View source) {
    this.target = target;

    // Both lookups throw if an id is missing or has the wrong type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleTv'", TextView.class);
    target.bulletContainer = Utils.findRequiredViewAsType(source, R.id.llBulletContainer, "field 'bulletContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletCardView target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.bulletContainer = null;
  }
}
