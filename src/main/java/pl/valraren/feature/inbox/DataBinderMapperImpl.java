/*
 * Tells the data binding runtime how to create binding objects for this module's five layouts and
 * how to translate between tags, layout ids and variable names. A layout id, for instance from
 * getLayoutId with a view's tag, is passed with the inflated view to getDataBinder, which checks
 * the tag and builds the matching binding. Ids outside this module yield null or 0, so the runtime
 * can try the mappers listed by collectDependencies. The lookup tables are static and filled once
 * at class initialisation.
 */
package pl.valraren.feature.inbox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.valraren.feature.inbox.databinding.FragmentThreadMessagesBindingImpl;
import pl.valraren.feature.inbox.databinding.FragmentThreadsBindingImpl;
import pl.valraren.feature.inbox.databinding.ViewMessageAttachmentBindingImpl;
import pl.valraren.feature.inbox.databinding.ViewThreadItemBindingImpl;
import pl.valraren.feature.inbox.databinding.ViewThreadMessageItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTTHREADMESSAGES = 1;

  private static final int LAYOUT_FRAGMENTTHREADS = 2;

  private static final int LAYOUT_VIEWMESSAGEATTACHMENT = 3;

  private static final int LAYOUT_VIEWTHREADITEM = 4;

  private static final int LAYOUT_VIEWTHREADMESSAGEITEM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thread_messages, LAYOUT_FRAGMENTTHREADMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_threads, LAYOUT_FRAGMENTTHREADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_attachment, LAYOUT_VIEWMESSAGEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_item, LAYOUT_VIEWTHREADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_message_item, LAYOUT_VIEWTHREADMESSAGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.fragment_threads maps to 2, so the switch takes the fragment_threads
    // branch. A layout from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Views for these layouts carry a tag naming the layout. Without it the binding kind cannot
      // be checked, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTHREADMESSAGES: {
          // Only the tag with suffix _0 is accepted. Any other tag for a known layout raises an
          // IllegalArgumentException that includes the tag received.
          if ("layout/fragment_thread_messages_0".equals(tag)) {
            return new FragmentThreadMessagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thread_messages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREADS: {
          if ("layout/fragment_threads_0".equals(tag)) {
            return new FragmentThreadsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_threads is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGEATTACHMENT: {
          if ("layout/view_message_attachment_0".equals(tag)) {
            return new ViewMessageAttachmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_message_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHREADITEM: {
          if ("layout/view_thread_item_0".equals(tag)) {
            return new ViewThreadItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_thread_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHREADMESSAGEITEM: {
          if ("layout/view_thread_message_item_0".equals(tag)) {
            return new ViewThreadMessageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_thread_message_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null, and only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check every layout id gets null from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the value that means "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not added below, so ids 5 and above give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the libraries this module builds on, so bindings and ids they own can
    // be resolved too. The capacity 4 matches the four entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.valraren.architecture.DataBinderMapperImpl());
    result.add(new pl.valraren.core.platform.DataBinderMapperImpl());
    result.add(new pl.valraren.library.design.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is built only when that class is first used, on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "attachmentUiModel");
      sKeys.put(2, "messageUiModel");
      sKeys.put(3, "threadUiModel");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each layout's expected tag string to its layout resource id, the reverse of the checks
     * in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_thread_messages_0", pl.valraren.feature.inbox.R.layout.fragment_thread_messages);
      sKeys.put("layout/fragment_threads_0", pl.valraren.feature.inbox.R.layout.fragment_threads);
      sKeys.put("layout/view_message_attachment_0", pl.valraren.feature.inbox.R.layout.view_message_attachment);
      sKeys.put("layout/view_thread_item_0", pl.valraren.feature.inbox.R.layout.view_thread_item);
      sKeys.put("layout/view_thread_message_item_0", pl.valraren.feature.inbox.R.layout.view_thread_message_item);
    }
  }
}
