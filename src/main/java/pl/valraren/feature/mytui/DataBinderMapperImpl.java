/*
 * Maps layouts of this module to their binding classes, and only fragment_my_tui is registered. A
 * global layout id is first turned into a local constant, then the inflated view's tag is checked,
 * and only then is FragmentMyTuiBindingImpl built. getLayoutId does the reverse from tag to layout
 * id. collectDependencies names three more mappers that cover layouts outside this module.
 */
package pl.valraren.feature.mytui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.mytui.databinding.FragmentMyTuiBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTMYTUI = 1;

  /**
   * Sized for the single layout this module registers, keyed by the global resource id with the
   * local constant as value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.mytui.R.layout.fragment_my_tui, LAYOUT_FRAGMENTMYTUI);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why the test below is > 0 and why
    // local constants start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout this mapper owns, a missing tag is treated as an error rather than a miss.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMYTUI: {
          // The tag must match this exact string. Any other tag on this layout raises
          // IllegalArgumentException.
          if ("layout/fragment_my_tui_0".equals(tag)) {
            return new FragmentMyTuiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_tui is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not registered here give null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null or unknown tag yields 0, the same value used for an absent entry elsewhere in this
      // class.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the registered layout only the missing-tag check applies. Even with a tag present this
    // method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Only ids 0 and 1 are listed, so every other id converts to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the one tag string that getDataBinder accepts, mapped back to the same layout
     * resource.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_my_tui_0", pl.valraren.feature.mytui.R.layout.fragment_my_tui);
    }
  }
}
