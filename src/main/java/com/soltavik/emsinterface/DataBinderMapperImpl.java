/*
 * Maps this module's three layout resources to their binding classes and translates between
 * binding tags, layout ids and variable names. A layout id is first turned into a small local code
 * through a sparse lookup. The root view's tag is then checked against the one expected string
 * before the matching binding is built. The reverse lookups, tag to layout id and variable id to
 * name, live in two nested holders filled once in static initializers. Layouts and ids it does not
 * know give 0 or null, and the dependency list names the other mappers to consult for those.
 */
package com.soltavik.emsinterface;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavik.emsinterface.databinding.FragmentEditEmsBindingImpl;
import com.soltavik.emsinterface.databinding.FragmentEmsListBindingImpl;
import com.soltavik.emsinterface.databinding.ListItemEmsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTEDITEMS = 1;

  private static final int LAYOUT_FRAGMENTEMSLIST = 2;

  private static final int LAYOUT_LISTITEMEMS = 3;

  /**
   * Maps resource id to local code; codes start at 1 because a missing key reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.emsinterface.R.layout.fragment_edit_ems, LAYOUT_FRAGMENTEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.emsinterface.R.layout.fragment_ems_list, LAYOUT_FRAGMENTEMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.emsinterface.R.layout.list_item_ems, LAYOUT_LISTITEMEMS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules read 0 here and fall through to the null result.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEDITEMS: {
          // A tag naming any other layout is rejected with an exception rather than returning
          // null.
          if ("layout/fragment_edit_ems_0".equals(tag)) {
            return new FragmentEditEmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_ems is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMSLIST: {
          if ("layout/fragment_ems_list_0".equals(tag)) {
            return new FragmentEmsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ems_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEMS: {
          if ("layout/list_item_ems_0".equals(tag)) {
            return new ListItemEmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ems is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup; otherwise the first view's tag is still
    // required.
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
    // Null and unknown tags both give 0, the same value as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 have no entry, so the result is null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Other modules' mappers, so their layouts and ids can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soltavik.utilities.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionsHandler");
      sKeys.put(2, "ems");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_edit_ems_0", com.soltavik.emsinterface.R.layout.fragment_edit_ems);
      sKeys.put("layout/fragment_ems_list_0", com.soltavik.emsinterface.R.layout.fragment_ems_list);
      sKeys.put("layout/list_item_ems_0", com.soltavik.emsinterface.R.layout.list_item_ems);
    }
  }
}
