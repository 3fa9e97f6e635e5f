/*
 * Resolves this module's data-binding layouts to their generated binding classes. A layout
 * resource id is first mapped to a local constant, then the root view's tag, which must read
 * layout/<name>_0, picks the binding class to build. getLayoutId and convertBrIdToString do the
 * reverse lookups, from tag string to layout id and from variable id to name. Layouts this mapper
 * doesn't know return null, and collectDependencies lists the two library mappers it depends on.
 */
package com.base.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.library.databinding.CircleVoteAddImageBindingImpl;
import com.base.library.databinding.CircleVoteAddImageEmptyBindingImpl;
import com.base.library.databinding.FragmentCircleSendVoteHeaderLayoutBindingImpl;
import com.base.library.databinding.PopupChatCusViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as outside this module.
   */
  private static final int LAYOUT_CIRCLEVOTEADDIMAGE = 1;

  private static final int LAYOUT_CIRCLEVOTEADDIMAGEEMPTY = 2;

  private static final int LAYOUT_FRAGMENTCIRCLESENDVOTEHEADERLAYOUT = 3;

  private static final int LAYOUT_POPUPCHATCUSVIEW = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_vote_add_image, LAYOUT_CIRCLEVOTEADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.circle_vote_add_image_empty, LAYOUT_CIRCLEVOTEADDIMAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_send_vote_header_layout, LAYOUT_FRAGMENTCIRCLESENDVOTEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_cus_view, LAYOUT_POPUPCHATCUSVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.popup_chat_cus_view gives 4, and the tag layout/popup_chat_cus_view_0 then
    // builds PopupChatCusViewBindingImpl; an unlisted layout id gives 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag is treated as an error rather than a miss, so it throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CIRCLEVOTEADDIMAGE: {
          if("layout/circle_vote_add_image_0".equals(tag)) {
            return new CircleVoteAddImageBindingImpl(component, view);
          }
          // The layout matched, but the tag is not the exact string expected for it.
          throw new IllegalArgumentException("The tag for circle_vote_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEVOTEADDIMAGEEMPTY: {
          if("layout/circle_vote_add_image_empty_0".equals(tag)) {
            return new CircleVoteAddImageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_vote_add_image_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLESENDVOTEHEADERLAYOUT: {
          if("layout/fragment_circle_send_vote_header_layout_0".equals(tag)) {
            return new FragmentCircleSendVoteHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_send_vote_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCHATCUSVIEW: {
          if("layout/popup_chat_cus_view_0".equals(tag)) {
            return new PopupChatCusViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_chat_cus_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root bindings: null or empty input yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check a known layout still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initialises holder classes only on first use, so each table is filled the first time
   * its reverse lookup runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag checks in getDataBinder; keys must match those tag strings exactly.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/circle_vote_add_image_0", R.layout.circle_vote_add_image);
      sKeys.put("layout/circle_vote_add_image_empty_0", R.layout.circle_vote_add_image_empty);
      sKeys.put("layout/fragment_circle_send_vote_header_layout_0", R.layout.fragment_circle_send_vote_header_layout);
      sKeys.put("layout/popup_chat_cus_view_0", R.layout.popup_chat_cus_view);
    }
  }
}
