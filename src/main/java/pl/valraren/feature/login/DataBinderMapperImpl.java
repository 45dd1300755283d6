/*
 * Turns an inflated layout root into its binding object for the five layouts of this module.
 * getDataBinder first maps the resource layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local number. It then checks the root view's tag against the tag expected for that layout before
 * building the matching binding class. getLayoutId runs the other way, from a tag string to a
 * resource id, and collectDependencies supplies other modules' mappers, which the data-binding
 * library can consult for layouts this class does not know.
 */
package pl.valraren.feature.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.login.databinding.FragmentAuthenticationCodeBindingImpl;
import pl.valraren.feature.login.databinding.FragmentLoginEmailBindingImpl;
import pl.valraren.feature.login.databinding.FragmentLoginPasswordBindingImpl;
import pl.valraren.feature.login.databinding.FragmentLoginStartBindingImpl;
import pl.valraren.feature.login.databinding.FragmentRemindPasswordBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTAUTHENTICATIONCODE = 1;

  private static final int LAYOUT_FRAGMENTLOGINEMAIL = 2;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTLOGINSTART = 4;

  private static final int LAYOUT_FRAGMENTREMINDPASSWORD = 5;

  /**
   * Keys are R.layout ids and values are the local numbers 1 to 5; SparseIntArray.get returns 0
   * for a missing key, which is why none of the local numbers is 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_code, LAYOUT_FRAGMENTAUTHENTICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_start, LAYOUT_FRAGMENTLOGINSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remind_password, LAYOUT_FRAGMENTREMINDPASSWORD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, and they are returned in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.feature.accountregistration.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.fragment_login_email maps to 2, while a layout id from another module
    // maps to 0, skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws before the switch, so an untagged root fails even when its layout id is
      // known.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTAUTHENTICATIONCODE: {
          // Only the exact tag string matches; a known layout with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/fragment_authentication_code_0".equals(tag)) {
            return new FragmentAuthenticationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_code is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLOGINEMAIL: {
          if ("layout/fragment_login_email_0".equals(tag)) {
            return new FragmentLoginEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLOGINPASSWORD: {
          if ("layout/fragment_login_password_0".equals(tag)) {
            return new FragmentLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLOGINSTART: {
          if ("layout/fragment_login_start_0".equals(tag)) {
            return new FragmentLoginStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_start is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTREMINDPASSWORD: {
          if ("layout/fragment_remind_password_0".equals(tag)) {
            return new FragmentRemindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remind_password is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only a null tag on the first view is rejected, and every other path
    // returns null, because no case here builds a binding from several root views.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value SparseIntArray returns for an unknown
    // layout id in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  private static class InnerBrLookup {
    /**
     * Holds names only for ids 0 and 1, so convertBrIdToString returns null for any other id,
     * because SparseArray.get gives null for a missing key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the tag that getDataBinder expects for a layout, so a tag that passes there
     * resolves here to the same R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_authentication_code_0", R.layout.fragment_authentication_code);
      sKeys.put("layout/fragment_login_email_0", R.layout.fragment_login_email);
      sKeys.put("layout/fragment_login_password_0", R.layout.fragment_login_password);
      sKeys.put("layout/fragment_login_start_0", R.layout.fragment_login_start);
      sKeys.put("layout/fragment_remind_password_0", R.layout.fragment_remind_password);
    }
  }
}
