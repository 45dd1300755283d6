/*
 * Resolves the four FAQ layouts to their binding classes and back again. getDataBinder turns a
 * layout resource id into a local code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, checks that
 * the inflated root carries the matching layout/<name>_0 tag, and constructs the matching binding
 * implementation. getLayoutId goes the other way, from tag string to resource id.
 * collectDependencies returns the mappers of four other modules, so layouts outside this one can
 * be resolved there.
 */
package pl.valraren.feature.faq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.faq.databinding.FragmentFaqCategoryBindingImpl;
import pl.valraren.feature.faq.databinding.FragmentFaqTopicBindingImpl;
import pl.valraren.feature.faq.databinding.ItemCategoryBindingImpl;
import pl.valraren.feature.faq.databinding.ItemTopicBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTFAQCATEGORY = 1;

  private static final int LAYOUT_FRAGMENTFAQTOPIC = 2;

  private static final int LAYOUT_ITEMCATEGORY = 3;

  private static final int LAYOUT_ITEMTOPIC = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local codes start at 1. A
   * result of 0 means the layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.faq.R.layout.fragment_faq_category, LAYOUT_FRAGMENTFAQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.faq.R.layout.fragment_faq_topic, LAYOUT_FRAGMENTFAQTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.faq.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.faq.R.layout.item_topic, LAYOUT_ITEMTOPIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip this block and reach the final return null. Example:
    // R.layout.item_topic maps to 4, and a root tagged layout/item_topic_0 yields an
    // ItemTopicBindingImpl.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws RuntimeException. A tagged root whose tag
      // names a different layout throws IllegalArgumentException in its case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFAQCATEGORY: {
          if ("layout/fragment_faq_category_0".equals(tag)) {
            return new FragmentFaqCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQTOPIC: {
          if ("layout/fragment_faq_topic_0".equals(tag)) {
            return new FragmentFaqTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout the first view must still carry a
    // tag, but the switch below has no cases, so this overload returns null after that check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag missing from InnerLayoutIdLookup give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 to 3, the only keys in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryUiModel");
      sKeys.put(2, "topicUiModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, and each value is that layout's
   * R.layout id. As a static nested class, this table is filled only when getLayoutId first uses
   * it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_faq_category_0", pl.valraren.feature.faq.R.layout.fragment_faq_category);
      sKeys.put("layout/fragment_faq_topic_0", pl.valraren.feature.faq.R.layout.fragment_faq_topic);
      sKeys.put("layout/item_category_0", pl.valraren.feature.faq.R.layout.item_category);
      sKeys.put("layout/item_topic_0", pl.valraren.feature.faq.R.layout.item_topic);
    }
  }
}
