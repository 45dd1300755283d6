/*
 * Resolves the two account-registration layouts to their binding classes. A static SparseIntArray
 * turns each layout resource id into a local constant. getDataBinder switches on that constant and
 * checks the root view's tag before building a binding. getLayoutId maps the same tag strings back
 * to layout ids, so both directions depend on the tag text matching exactly.
 */
package pl.valraren.feature.accountregistration;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.accountregistration.databinding.FragmentAccountRegistrationBindingImpl;
import pl.valraren.feature.accountregistration.databinding.FragmentAccountRegistrationSuccessBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder reads 0 as "no layout here".
   */
  private static final int LAYOUT_FRAGMENTACCOUNTREGISTRATION = 1;

  private static final int LAYOUT_FRAGMENTACCOUNTREGISTRATIONSUCCESS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.accountregistration.R.layout.fragment_account_registration, LAYOUT_FRAGMENTACCOUNTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.accountregistration.R.layout.fragment_account_registration_success, LAYOUT_FRAGMENTACCOUNTREGISTRATIONSUCCESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on every call, and its capacity of 4 matches
    // the four entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_account_registration gives 1. Any layout id not put in the static
    // block gives 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag throws before the switch, so it fails loudly instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACCOUNTREGISTRATION: {
          // The tag must equal the string that InnerLayoutIdLookup keys on. Any other tag, even
          // with the right layout id, throws IllegalArgumentException.
          if("layout/fragment_account_registration_0".equals(tag)) {
            return new FragmentAccountRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTREGISTRATIONSUCCESS: {
          if("layout/fragment_account_registration_success_0".equals(tag)) {
            return new FragmentAccountRegistrationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_registration_success is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both end up as 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id missing from InnerBrLookup, so only 0 and 1 produce a
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so a known layout with a
      // tagged first view still returns null here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are view tag strings and values are layout resource ids, which gives getLayoutId the
     * reverse of the tag check in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_account_registration_0", pl.valraren.feature.accountregistration.R.layout.fragment_account_registration);
      sKeys.put("layout/fragment_account_registration_success_0", pl.valraren.feature.accountregistration.R.layout.fragment_account_registration_success);
    }
  }
}
