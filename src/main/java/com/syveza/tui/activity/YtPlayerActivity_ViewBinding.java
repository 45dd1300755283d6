/*
 * Connects YtPlayerActivity to its layout: the constructors look up the root LinearLayout and the
 * YouTubePlayerView by id and store them in the activity's fields, and unbind clears those fields
 * again.
 */
package com.syveza.tui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.syveza.tui.R;

public class YtPlayerActivity_ViewBinding implements Unbinder {
  private YtPlayerActivity target;

  @UiThread
  public YtPlayerActivity_ViewBinding(YtPlayerActivity target) {
    // With no explicit root, the search runs in the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YtPlayerActivity_ViewBinding(YtPlayerActivity target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.ytPlayer, "field 'playerView'", YouTubePlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YtPlayerActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.playerView = null;
  }
}
