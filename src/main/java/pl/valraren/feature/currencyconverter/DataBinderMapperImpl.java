/*
 * Lets data binding turn three of this module's layouts into binding objects. A layout resource id
 * is first mapped to a small local index from 1 to 3. The root view's tag is then checked against
 * the expected string, and only then is the matching binding class built. getLayoutId does the
 * reverse, turning a tag into a resource id. Layouts that belong to other modules are handled by
 * the four mappers returned from collectDependencies.
 */
package pl.valraren.feature.currencyconverter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.currencyconverter.databinding.FragmentCurrencyConverterBindingImpl;
import pl.valraren.feature.currencyconverter.databinding.FragmentCurrencySelectionDialogBindingImpl;
import pl.valraren.feature.currencyconverter.databinding.ItemCurrencySelectionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTCURRENCYCONVERTER = 1;

  private static final int LAYOUT_FRAGMENTCURRENCYSELECTIONDIALOG = 2;

  private static final int LAYOUT_ITEMCURRENCYSELECTION = 3;

  /**
   * Holds resource id to local index, and is filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_converter, LAYOUT_FRAGMENTCURRENCYCONVERTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_selection_dialog, LAYOUT_FRAGMENTCURRENCYSELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_selection, LAYOUT_ITEMCURRENCYSELECTION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the mappers for the library and for three other modules, so their layouts can also
    // be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, so the method skips to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag must be present before any case is tried. An untagged root throws here instead of
      // falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCURRENCYCONVERTER: {
          // The tag must match exactly, including the "_0" suffix. For example,
          // "layout/fragment_currency_converter_0" builds the converter binding, and any other
          // non-null tag throws below.
          if ("layout/fragment_currency_converter_0".equals(tag)) {
            return new FragmentCurrencyConverterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_converter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENCYSELECTIONDIALOG: {
          if ("layout/fragment_currency_selection_dialog_0".equals(tag)) {
            return new FragmentCurrencySelectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCYSELECTION: {
          if ("layout/item_currency_selection_0".equals(tag)) {
            return new ItemCurrencySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency_selection is invalid. Received: " + tag);
        }
      }
    }
    // null means this mapper does not know the layout. It is not an error.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // Looking up an unknown tag gives null, which becomes 0. A found Integer is unboxed to the
    // resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Even for a known layout with a tagged view, this method
      // reaches return null, because no case builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Only three ids are listed, and their numbers need not match those in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "currencyUiModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its resource id. It mirrors INTERNAL_LAYOUT_ID_LOOKUP, but keyed by
     * tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_currency_converter_0", R.layout.fragment_currency_converter);
      sKeys.put("layout/fragment_currency_selection_dialog_0", R.layout.fragment_currency_selection_dialog);
      sKeys.put("layout/item_currency_selection_0", R.layout.item_currency_selection);
    }
  }
}
