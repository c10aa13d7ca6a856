/*
 * Maps this module's three data-binding layouts to their binding classes. getDataBinder turns an
 * R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag is the expected "layout/<name>_0" string, and then builds the matching *BindingImpl.
 * getLayoutId goes the other way, from a tag to an R.layout id, and convertBrIdToString turns a
 * variable id into its name; both read holder maps that are built on first use.
 * collectDependencies returns the mappers of two other modules so that layouts this class does not
 * know can be resolved by them.
 */
package net.elteria.component.android.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.elteria.component.android.chat.databinding.SparkChatDialogInboxInfoBindingImpl;
import net.elteria.component.android.chat.databinding.SparkChatFragmentInboxBindingImpl;
import net.elteria.component.android.chat.databinding.SparkChatItemInboxBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SPARKCHATDIALOGINBOXINFO = 1;

  private static final int LAYOUT_SPARKCHATFRAGMENTINBOX = 2;

  private static final int LAYOUT_SPARKCHATITEMINBOX = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key, so the local indexes start at 1 and 0 means
   * "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spark_chat_dialog_inbox_info, LAYOUT_SPARKCHATDIALOGINBOXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spark_chat_fragment_inbox, LAYOUT_SPARKCHATFRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spark_chat_item_inbox, LAYOUT_SPARKCHATITEMINBOX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An R.layout id missing from the lookup skips the tag check and falls through to the final
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SPARKCHATDIALOGINBOXINFO: {
          // The root tag must equal this exact string; any other value raises
          // IllegalArgumentException, and the message quotes the tag that was received.
          if("layout/spark_chat_dialog_inbox_info_0".equals(tag)) {
            return new SparkChatDialogInboxInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_dialog_inbox_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATFRAGMENTINBOX: {
          if("layout/spark_chat_fragment_inbox_0".equals(tag)) {
            return new SparkChatFragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATITEMINBOX: {
          if("layout/spark_chat_item_inbox_0".equals(tag)) {
            return new SparkChatItemInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_item_inbox is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With several root views only the tag of views[0] is checked, and the result is null for all
    // three layouts; a null or empty array returns null straight away.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from a root tag to an R.layout id: "layout/spark_chat_item_inbox_0" yields
    // R.layout.spark_chat_item_inbox, while a null or unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are mapped, to "_all" and "conversationState"; SparseArray.get returns null
    // for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.spark.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * These are holder classes, so Java class initialisation builds their maps on first access
   * rather than when the mapper itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "conversationState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/spark_chat_dialog_inbox_info_0", R.layout.spark_chat_dialog_inbox_info);
      sKeys.put("layout/spark_chat_fragment_inbox_0", R.layout.spark_chat_fragment_inbox);
      sKeys.put("layout/spark_chat_item_inbox_0", R.layout.spark_chat_item_inbox);
    }
  }
}
