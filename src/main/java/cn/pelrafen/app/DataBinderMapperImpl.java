/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object
 * for 21 app layouts, and also maps layout tag strings and binding ids back to their keys. A
 * resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, which picks a
 * switch branch; that branch checks the root view's tag string before it constructs the binding.
 * getLayoutId works in the other direction, from tag string to resource id, through a separate
 * map, and convertBrIdToString resolves the ids declared in BR. collectDependencies returns three
 * further mappers for layouts this class does not list. Every table is static, is filled once when
 * its class is initialised and is only read afterwards.
 */
package cn.pelrafen.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.pelrafen.app.databinding.ActivityP2pMessageBindingImpl;
import cn.pelrafen.app.databinding.CircleTopActionLayoutBindingImpl;
import cn.pelrafen.app.databinding.CircleVoteAddImageBindingImpl;
import cn.pelrafen.app.databinding.DialogHongbaoViewBindingImpl;
import cn.pelrafen.app.databinding.FragmentChatP2pLayoutBindingImpl;
import cn.pelrafen.app.databinding.FragmentCircleTabBindingImpl;
import cn.pelrafen.app.databinding.FragmentLabelselfBindingImpl;
import cn.pelrafen.app.databinding.FragmentLoginBindingImpl;
import cn.pelrafen.app.databinding.FragmentPrivateLetterLayoutBindingImpl;
import cn.pelrafen.app.databinding.FragmentUserEditBindingImpl;
import cn.pelrafen.app.databinding.FragmentUserInitBindingImpl;
import cn.pelrafen.app.databinding.ItemAddImageEmpty2BindingImpl;
import cn.pelrafen.app.databinding.ItemAddImageEmptyBindingImpl;
import cn.pelrafen.app.databinding.ItemCircleVoteCreateViewBindingImpl;
import cn.pelrafen.app.databinding.ItemCircleVoteTipViewBindingImpl;
import cn.pelrafen.app.databinding.ItemCircleVoteViewBindingImpl;
import cn.pelrafen.app.databinding.LayoutEmptyMsgBindingImpl;
import cn.pelrafen.app.databinding.LayoutErrorNetBindingImpl;
import cn.pelrafen.app.databinding.LayoutSettingBarBindingImpl;
import cn.pelrafen.app.databinding.LayoutSettingBarLowBindingImpl;
import cn.pelrafen.app.databinding.ViewHereEmptyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 21 with no gaps and no repeats, because the lookup below
   * returns 0 for an unknown id and the switch tells layouts apart by these values. A new layout
   * needs a new unique number above 0, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a
   * tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYP2PMESSAGE = 1;

  private static final int LAYOUT_CIRCLETOPACTIONLAYOUT = 2;

  private static final int LAYOUT_CIRCLEVOTEADDIMAGE = 3;

  private static final int LAYOUT_DIALOGHONGBAOVIEW = 4;

  private static final int LAYOUT_FRAGMENTCHATP2PLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTCIRCLETAB = 6;

  private static final int LAYOUT_FRAGMENTLABELSELF = 7;

  private static final int LAYOUT_FRAGMENTLOGIN = 8;

  private static final int LAYOUT_FRAGMENTPRIVATELETTERLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTUSEREDIT = 10;

  private static final int LAYOUT_FRAGMENTUSERINIT = 11;

  private static final int LAYOUT_ITEMADDIMAGEEMPTY = 12;

  private static final int LAYOUT_ITEMADDIMAGEEMPTY2 = 13;

  private static final int LAYOUT_ITEMCIRCLEVOTECREATEVIEW = 14;

  private static final int LAYOUT_ITEMCIRCLEVOTETIPVIEW = 15;

  private static final int LAYOUT_ITEMCIRCLEVOTEVIEW = 16;

  private static final int LAYOUT_LAYOUTEMPTYMSG = 17;

  private static final int LAYOUT_LAYOUTERRORNET = 18;

  private static final int LAYOUT_LAYOUTSETTINGBAR = 19;

  private static final int LAYOUT_LAYOUTSETTINGBARLOW = 20;

  private static final int LAYOUT_VIEWHEREEMPTYLAYOUT = 21;

  /**
   * Maps a resource layout id to its local number; sized to the 21 entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.activity_p2p_message, LAYOUT_ACTIVITYP2PMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.circle_top_action_layout, LAYOUT_CIRCLETOPACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.circle_vote_add_image, LAYOUT_CIRCLEVOTEADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.dialog_hongbao_view, LAYOUT_DIALOGHONGBAOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.fragment_chat_p2p_layout, LAYOUT_FRAGMENTCHATP2PLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.fragment_circle_tab, LAYOUT_FRAGMENTCIRCLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.fragment_labelself, LAYOUT_FRAGMENTLABELSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.fragment_private_letter_layout, LAYOUT_FRAGMENTPRIVATELETTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.fragment_user_edit, LAYOUT_FRAGMENTUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.fragment_user_init, LAYOUT_FRAGMENTUSERINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.item_add_image_empty, LAYOUT_ITEMADDIMAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.item_add_image_empty2, LAYOUT_ITEMADDIMAGEEMPTY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.item_circle_vote_create_view, LAYOUT_ITEMCIRCLEVOTECREATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.item_circle_vote_tip_view, LAYOUT_ITEMCIRCLEVOTETIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.item_circle_vote_view, LAYOUT_ITEMCIRCLEVOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.layout_empty_msg, LAYOUT_LAYOUTEMPTYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.layout_error_net, LAYOUT_LAYOUTERRORNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.layout_setting_bar, LAYOUT_LAYOUTSETTINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.layout_setting_bar_low, LAYOUT_LAYOUTSETTINGBARLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.pelrafen.app.R.layout.view_here_empty_layout, LAYOUT_VIEWHEREEMPTYLAYOUT);
  }

  /**
   * Binds a single-root layout. It returns null when the layout id is not one of the 21 listed
   * here. For a listed layout it returns a new binding or throws, never null. The component is
   * passed to the binding constructor unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a key that was never put, so an id from another module comes
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local numbers; 0 skips the whole block and the method returns null.
    // Example: R.layout.fragment_login gives 8, the tag check runs, and a matching tag yields a
    // FragmentLoginBindingImpl.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only check that this view really came from the requested
      // layout. A missing tag is an error here, not a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with an exact string ending in "_0" and throws
      // IllegalArgumentException naming the layout and the tag it got. A view from a different
      // layout, or one whose tag was changed, fails here instead of being bound to the wrong
      // class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYP2PMESSAGE: {
          // equals is called on the literal, so the comparison works even when the tag is not a
          // String; any non-String tag simply fails the match.
          if ("layout/activity_p2p_message_0".equals(tag)) {
            return new ActivityP2pMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_p2p_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLETOPACTIONLAYOUT: {
          if ("layout/circle_top_action_layout_0".equals(tag)) {
            return new CircleTopActionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_top_action_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEVOTEADDIMAGE: {
          if ("layout/circle_vote_add_image_0".equals(tag)) {
            return new CircleVoteAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_vote_add_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHONGBAOVIEW: {
          if ("layout/dialog_hongbao_view_0".equals(tag)) {
            return new DialogHongbaoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hongbao_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATP2PLAYOUT: {
          if ("layout/fragment_chat_p2p_layout_0".equals(tag)) {
            return new FragmentChatP2pLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_p2p_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLETAB: {
          if ("layout/fragment_circle_tab_0".equals(tag)) {
            return new FragmentCircleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLABELSELF: {
          if ("layout/fragment_labelself_0".equals(tag)) {
            return new FragmentLabelselfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_labelself is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATELETTERLAYOUT: {
          if ("layout/fragment_private_letter_layout_0".equals(tag)) {
            return new FragmentPrivateLetterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_letter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSEREDIT: {
          if ("layout/fragment_user_edit_0".equals(tag)) {
            return new FragmentUserEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINIT: {
          if ("layout/fragment_user_init_0".equals(tag)) {
            return new FragmentUserInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_init is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDIMAGEEMPTY: {
          if ("layout/item_add_image_empty_0".equals(tag)) {
            return new ItemAddImageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDIMAGEEMPTY2: {
          if ("layout/item_add_image_empty2_0".equals(tag)) {
            return new ItemAddImageEmpty2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_image_empty2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEVOTECREATEVIEW: {
          if ("layout/item_circle_vote_create_view_0".equals(tag)) {
            return new ItemCircleVoteCreateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_vote_create_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEVOTETIPVIEW: {
          if ("layout/item_circle_vote_tip_view_0".equals(tag)) {
            return new ItemCircleVoteTipViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_vote_tip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEVOTEVIEW: {
          if ("layout/item_circle_vote_view_0".equals(tag)) {
            return new ItemCircleVoteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_vote_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYMSG: {
          if ("layout/layout_empty_msg_0".equals(tag)) {
            return new LayoutEmptyMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORNET: {
          if ("layout/layout_error_net_0".equals(tag)) {
            return new LayoutErrorNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_net is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGBAR: {
          if ("layout/layout_setting_bar_0".equals(tag)) {
            return new LayoutSettingBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGBARLOW: {
          if ("layout/layout_setting_bar_low_0".equals(tag)) {
            return new LayoutSettingBarLowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_setting_bar_low is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEREEMPTYLAYOUT: {
          if ("layout/view_here_empty_layout_0".equals(tag)) {
            return new ViewHereEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_here_empty_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, since every case above either returns
    // or throws.
    return null;
  }

  /**
   * Multi-root form, given the views of one layout. It returns null for a null or empty array and
   * for unknown layout ids. For a known layout it throws if the first view has no tag and
   * otherwise still returns null, since none of the 21 layouts has a branch here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag such as "layout/fragment_login_0" to R.layout.fragment_login. It
   * returns 0 for a null tag and for any tag not in the table, so 0 works as the "not found"
   * result, just as in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here first initialises that nested class, so its map is
    // built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before the Integer is unboxed, because unboxing a missing entry would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding id to its name: 0 gives "_all" and 1 gives "presenter", matching the
   * constants in BR. Any other id gives null because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding fresh instances of three other mappers, which cover
   * layouts from the libraries this module uses. The initial capacity of 3 matches the number of
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.library.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so this table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  /**
   * Holds the tag-to-resource-id table. It must list the same 21 layouts, with the same tag
   * strings, as the switch in getDataBinder, or getLayoutId and getDataBinder will disagree about
   * a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the exact string the matching switch
      // case expects as the root view's tag.
      sKeys.put("layout/activity_p2p_message_0", cn.pelrafen.app.R.layout.activity_p2p_message);
      sKeys.put("layout/circle_top_action_layout_0", cn.pelrafen.app.R.layout.circle_top_action_layout);
      sKeys.put("layout/circle_vote_add_image_0", cn.pelrafen.app.R.layout.circle_vote_add_image);
      sKeys.put("layout/dialog_hongbao_view_0", cn.pelrafen.app.R.layout.dialog_hongbao_view);
      sKeys.put("layout/fragment_chat_p2p_layout_0", cn.pelrafen.app.R.layout.fragment_chat_p2p_layout);
      sKeys.put("layout/fragment_circle_tab_0", cn.pelrafen.app.R.layout.fragment_circle_tab);
      sKeys.put("layout/fragment_labelself_0", cn.pelrafen.app.R.layout.fragment_labelself);
      sKeys.put("layout/fragment_login_0", cn.pelrafen.app.R.layout.fragment_login);
      sKeys.put("layout/fragment_private_letter_layout_0", cn.pelrafen.app.R.layout.fragment_private_letter_layout);
      sKeys.put("layout/fragment_user_edit_0", cn.pelrafen.app.R.layout.fragment_user_edit);
      sKeys.put("layout/fragment_user_init_0", cn.pelrafen.app.R.layout.fragment_user_init);
      sKeys.put("layout/item_add_image_empty_0", cn.pelrafen.app.R.layout.item_add_image_empty);
      sKeys.put("layout/item_add_image_empty2_0", cn.pelrafen.app.R.layout.item_add_image_empty2);
      sKeys.put("layout/item_circle_vote_create_view_0", cn.pelrafen.app.R.layout.item_circle_vote_create_view);
      sKeys.put("layout/item_circle_vote_tip_view_0", cn.pelrafen.app.R.layout.item_circle_vote_tip_view);
      sKeys.put("layout/item_circle_vote_view_0", cn.pelrafen.app.R.layout.item_circle_vote_view);
      sKeys.put("layout/layout_empty_msg_0", cn.pelrafen.app.R.layout.layout_empty_msg);
      sKeys.put("layout/layout_error_net_0", cn.pelrafen.app.R.layout.layout_error_net);
      sKeys.put("layout/layout_setting_bar_0", cn.pelrafen.app.R.layout.layout_setting_bar);
      sKeys.put("layout/layout_setting_bar_low_0", cn.pelrafen.app.R.layout.layout_setting_bar_low);
      sKeys.put("layout/view_here_empty_layout_0", cn.pelrafen.app.R.layout.view_here_empty_layout);
    }
  }
}
