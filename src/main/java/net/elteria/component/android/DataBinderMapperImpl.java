/*
 * Maps inflated layouts to their data-binding classes for this module, which covers a single
 * layout: the photowall fragment. getDataBinder translates a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number, checks the root view's tag against the expected
 * string and builds the binding. getLayoutId goes the other way, from tag to resource id.
 * collectDependencies lists the mappers of the libraries this one relies on.
 */
package net.elteria.component.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.elteria.component.android.databinding.SparkPhotoUploadPhotowallFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SPARKPHOTOUPLOADPHOTOWALLFRAGMENT = 1;

  /**
   * Layout ids that are not in this table read back as 0, which both getDataBinder methods treat
   * as not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spark_photo_upload_photowall_fragment, LAYOUT_SPARKPHOTOUPLOADPHOTOWALLFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A 0 from the lookup means the layout is not one of this mapper's, so the method falls
    // through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SPARKPHOTOUPLOADPHOTOWALLFRAGMENT: {
          // Only this exact tag string is accepted; any other tag ends in the exception below.
          if("layout/spark_photo_upload_photowall_fragment_0".equals(tag)) {
            return new SparkPhotoUploadPhotowallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_photo_upload_photowall_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view whose tag could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so even a known layout returns null for a multi-view root, although a
      // missing tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the table returns 0, the same value the layout lookup uses for no
    // match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside this local table yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The dependency mappers are the data-binding base adapters and the com.spark.common mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.spark.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "conversationState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/spark_photo_upload_photowall_fragment_0", R.layout.spark_photo_upload_photowall_fragment);
    }
  }
}
