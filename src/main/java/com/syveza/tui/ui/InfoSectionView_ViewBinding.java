/*
 * Butter Knife binding that fills six view fields of an InfoSectionView: title, subtitle, title
 * image, info text, tooltip button and arrow button. Each lookup searches under source, checks the
 * view's type and throws with the quoted field description on a missing id or a wrong class.
 * unbind sets every field to null and rejects a second call.
 */
package com.syveza.tui.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public class InfoSectionView_ViewBinding implements Unbinder {
  private InfoSectionView target;

  @UiThread
  public InfoSectionView_ViewBinding(InfoSectionView target) {
    // The section view itself is used as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public InfoSectionView_ViewBinding(InfoSectionView target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message if the lookup fails.
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.tvSectionTitle, "field 'sectionTitle'", TextView.class);
    target.sectionSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSectionSubtitle, "field 'sectionSubtitle'", TextView.class);
    target.sectionTitleImage = Utils.findRequiredViewAsType(source, R.id.ivSectionTitleImage, "field 'sectionTitleImage'", ImageView.class);
    target.sectionInfo = Utils.findRequiredViewAsType(source, R.id.tvSectionInfo, "field 'sectionInfo'", TextView.class);
    target.tooltip = Utils.findRequiredViewAsType(source, R.id.tooltip, "field 'tooltip'", ImageButton.class);
    // ArrowButton comes from the design library, so the layout view with this id must be of that
    // class.
    target.arrowButton = Utils.findRequiredViewAsType(source, R.id.abButton, "field 'arrowButton'", ArrowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoSectionView target = this.target;
    // Only the first unbind clears fields; a later call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitle = null;
    target.sectionSubtitle = null;
    target.sectionTitleImage = null;
    target.sectionInfo = null;
    target.tooltip = null;
    target.arrowButton = null;
  }
}
