/*
 * Maps this module's layout resource ids and root-view tags to binding classes for the data
 * binding runtime, and lists the mappers of the modules it depends on. getDataBinder turns an
 * R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag string and builds the matching binding. getLayoutId goes the other way, from tag to layout
 * id, and convertBrIdToString turns a BR variable id into its name. All lookup tables are filled
 * once in static initializers and only read afterwards.
 */
package pl.valraren.feature.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.chat.databinding.ChatDateViewItemBindingImpl;
import pl.valraren.feature.chat.databinding.ChatMessageViewItemBindingImpl;
import pl.valraren.feature.chat.databinding.FragmentChatBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CHATDATEVIEWITEM = 1;

  private static final int LAYOUT_CHATMESSAGEVIEWITEM = 2;

  private static final int LAYOUT_FRAGMENTCHAT = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.chat.R.layout.chat_date_view_item, LAYOUT_CHATDATEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.chat.R.layout.chat_message_view_item, LAYOUT_CHATMESSAGEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.valraren.feature.chat.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside the keys 0 to 3.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up as 0, skips this block and ends in return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATDATEVIEWITEM: {
          // The tag must equal the exact string that InnerLayoutIdLookup uses for this layout, and
          // any other non-null tag throws.
          if("layout/chat_date_view_item_0".equals(tag)) {
            return new ChatDateViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_date_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMESSAGEVIEWITEM: {
          if("layout/chat_message_view_item_0".equals(tag)) {
            return new ChatMessageViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout of this module, only the first view's tag is checked; when it is present the
    // method still returns null, because no case here builds a binding from several roots.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The key is the variable id and the value is its name, so convertBrIdToString(2) returns
      // "chatMessageUiModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "chatDateUiModel");
      sKeys.put(2, "chatMessageUiModel");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // These keys match the tag strings checked in getDataBinder, so
      // getLayoutId("layout/fragment_chat_0") returns R.layout.fragment_chat.
      sKeys.put("layout/chat_date_view_item_0", pl.valraren.feature.chat.R.layout.chat_date_view_item);
      sKeys.put("layout/chat_message_view_item_0", pl.valraren.feature.chat.R.layout.chat_message_view_item);
      sKeys.put("layout/fragment_chat_0", pl.valraren.feature.chat.R.layout.fragment_chat);
    }
  }
}
