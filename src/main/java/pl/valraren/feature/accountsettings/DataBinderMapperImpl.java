/*
 * Turns inflated views into binding objects for two layouts, account settings and change password.
 * A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local code, and the
 * root view's tag must then equal the expected layout tag, or an exception is thrown. getLayoutId
 * does the reverse lookup from a tag to a resource id, and convertBrIdToString names this module's
 * local variable ids. collectDependencies lists four other mappers that can handle layouts this
 * one does not.
 */
package pl.valraren.feature.accountsettings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.accountsettings.databinding.FragmentAccountSettingsBindingImpl;
import pl.valraren.feature.accountsettings.databinding.FragmentChangePasswordBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 1;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 2;

  /**
   * Its keys are layout resource ids and its values are the local codes 1 and 2; it is filled
   * once, in the static block, before any lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.accountsettings.R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.accountsettings.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and both local codes are positive, so any
    // other layout skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so it fails loudly instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          // Example: a root tagged "layout/fragment_account_settings_0" yields
          // FragmentAccountSettingsBindingImpl; any other tag throws, and the message shows the
          // tag that was received.
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag; no binding is built here,
    // so every path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added, and each call creates new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These are this module's local ids, with 0 for _all and 1 for viewModel. They are kept apart
     * from the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares, so getLayoutId and
     * getDataBinder agree on which tags are valid.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_account_settings_0", pl.valraren.feature.accountsettings.R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_change_password_0", pl.valraren.feature.accountsettings.R.layout.fragment_change_password);
    }
  }
}
