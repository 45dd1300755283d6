/*
 * Turns an inflated view into its data binding for the one layout this module registers.
 * getDataBinder translates the resource layout id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag. It builds
 * DialogFragmentMarketingAgreementBindingImpl only when that tag matches the expected string.
 * getLayoutId maps the other way, from tag to resource id, and layout ids outside the table fall
 * through to null.
 */
package pl.valraren.feature.marketingagreement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.marketingagreement.databinding.DialogFragmentMarketingAgreementBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup returns 0 for unknown ids, and the callers treat a
   * value of 0 or below as a layout this mapper does not handle.
   */
  private static final int LAYOUT_DIALOGFRAGMENTMARKETINGAGREEMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    // Filled in a static block, so the table is complete before any method of the class can read
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.marketingagreement.R.layout.dialog_fragment_marketing_agreement, LAYOUT_DIALOGFRAGMENTMARKETINGAGREEMENT);
  }

  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    return result;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag counts as an error rather than a miss, so the
      // caller gets an exception instead of null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTMARKETINGAGREEMENT: {
          // The tag must match exactly, including the _0 suffix. For example, a tag ending in _1
          // fails equals and reaches the throw below instead of returning null.
          if ("layout/dialog_fragment_marketing_agreement_0".equals(tag)) {
            return new DialogFragmentMarketingAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_marketing_agreement is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For an array of root views, only the first view's tag is checked. No binding is built here,
    // so the result is null whenever no exception is thrown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Uses the same key string that getDataBinder accepts, so an accepted tag resolves here to the
    // resource id of the same layout. A null from the map becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Only ids 0 and 1 have names here, and any other id yields null from SparseArray.get.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_fragment_marketing_agreement_0", pl.valraren.feature.marketingagreement.R.layout.dialog_fragment_marketing_agreement);
    }
  }
}
