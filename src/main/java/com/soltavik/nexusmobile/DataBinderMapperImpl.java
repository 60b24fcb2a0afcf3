/*
 * Turns an inflated layout into its binding object in two steps. First the layout resource id is
 * reduced to a small case number through INTERNAL_LAYOUT_ID_LOOKUP, and then the root view's tag
 * picks the binding class. getLayoutId runs the other way, from a tag to a layout resource id, and
 * convertBrIdToString gives the name of a variable id. All three tables are filled once in static
 * initializers and only read afterwards. An unknown key yields 0 or null rather than an exception;
 * only a known layout whose root has a missing or unexpected tag throws.
 */
package com.soltavik.nexusmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soltavik.nexusmobile.databinding.CameraInfoBarBindingImpl;
import com.soltavik.nexusmobile.databinding.FragmentAlarmNotificationsBindingImpl;
import com.soltavik.nexusmobile.databinding.FragmentChangePasswordBindingImpl;
import com.soltavik.nexusmobile.databinding.FragmentExportClipBindingImpl;
import com.soltavik.nexusmobile.databinding.FragmentHealthDashboardBindingImpl;
import com.soltavik.nexusmobile.databinding.FragmentHostedClipPlayerBindingImpl;
import com.soltavik.nexusmobile.databinding.FragmentMultiScreenBindingImpl;
import com.soltavik.nexusmobile.databinding.FragmentSingleScreenLiveBindingImpl;
import com.soltavik.nexusmobile.databinding.FragmentSingleScreenLiveBindingLandImpl;
import com.soltavik.nexusmobile.databinding.FragmentSingleScreenPlaybackBindingImpl;
import com.soltavik.nexusmobile.databinding.FragmentSingleScreenPlaybackBindingLandImpl;
import com.soltavik.nexusmobile.databinding.FragmentSingleScreenTabBindingImpl;
import com.soltavik.nexusmobile.databinding.FragmentSingleScreenTabBindingLandImpl;
import com.soltavik.nexusmobile.databinding.ListFragmentGenericRefreshableBindingImpl;
import com.soltavik.nexusmobile.databinding.OverlayCameraDisconnectedBindingImpl;
import com.soltavik.nexusmobile.databinding.PipVideoLayoutBindingImpl;
import com.soltavik.nexusmobile.databinding.PlaybackToolbarBindingImpl;
import com.soltavik.nexusmobile.databinding.SingleScreenVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout ids and root tags of this module to binding classes. A layout with a landscape
 * variant has one tag per folder, each with its own binding class. Layouts of the other modules
 * are handled by the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not in this table.
   */
  private static final int LAYOUT_CAMERAINFOBAR = 1;

  private static final int LAYOUT_FRAGMENTALARMNOTIFICATIONS = 2;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTEXPORTCLIP = 4;

  private static final int LAYOUT_FRAGMENTHEALTHDASHBOARD = 5;

  private static final int LAYOUT_FRAGMENTHOSTEDCLIPPLAYER = 6;

  private static final int LAYOUT_FRAGMENTMULTISCREEN = 7;

  private static final int LAYOUT_FRAGMENTSINGLESCREENLIVE = 8;

  private static final int LAYOUT_FRAGMENTSINGLESCREENPLAYBACK = 9;

  private static final int LAYOUT_FRAGMENTSINGLESCREENTAB = 10;

  private static final int LAYOUT_LISTFRAGMENTGENERICREFRESHABLE = 11;

  private static final int LAYOUT_OVERLAYCAMERADISCONNECTED = 12;

  private static final int LAYOUT_PIPVIDEOLAYOUT = 13;

  private static final int LAYOUT_PLAYBACKTOOLBAR = 14;

  private static final int LAYOUT_SINGLESCREENVIDEO = 15;

  /**
   * Keyed by R.layout resource id, with the case numbers above as values. There are 15 entries,
   * one per layout, because a landscape folder shares its layout's id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.camera_info_bar, LAYOUT_CAMERAINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.fragment_alarm_notifications, LAYOUT_FRAGMENTALARMNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.fragment_export_clip, LAYOUT_FRAGMENTEXPORTCLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.fragment_health_dashboard, LAYOUT_FRAGMENTHEALTHDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.fragment_hosted_clip_player, LAYOUT_FRAGMENTHOSTEDCLIPPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.fragment_multi_screen, LAYOUT_FRAGMENTMULTISCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.fragment_single_screen_live, LAYOUT_FRAGMENTSINGLESCREENLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.fragment_single_screen_playback, LAYOUT_FRAGMENTSINGLESCREENPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.fragment_single_screen_tab, LAYOUT_FRAGMENTSINGLESCREENTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.list_fragment_generic_refreshable, LAYOUT_LISTFRAGMENTGENERICREFRESHABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.overlay_camera_disconnected, LAYOUT_OVERLAYCAMERADISCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.pip_video_layout, LAYOUT_PIPVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.playback_toolbar, LAYOUT_PLAYBACKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soltavik.nexusmobile.R.layout.single_screen_video, LAYOUT_SINGLESCREENVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.playback_toolbar gives 14 and goes to the switch, while a layout id
    // that is not in the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws at once, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the _0 tag of its own layout and builds that binding on the given
        // view.
        case  LAYOUT_CAMERAINFOBAR: {
          // The tag must match exactly; any other value, such as the tag of a different layout,
          // reaches the throw below.
          if ("layout/camera_info_bar_0".equals(tag)) {
            return new CameraInfoBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_info_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARMNOTIFICATIONS: {
          if ("layout/fragment_alarm_notifications_0".equals(tag)) {
            return new FragmentAlarmNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTCLIP: {
          if ("layout/fragment_export_clip_0".equals(tag)) {
            return new FragmentExportClipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_clip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHDASHBOARD: {
          if ("layout/fragment_health_dashboard_0".equals(tag)) {
            return new FragmentHealthDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTEDCLIPPLAYER: {
          if ("layout/fragment_hosted_clip_player_0".equals(tag)) {
            return new FragmentHostedClipPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hosted_clip_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISCREEN: {
          if ("layout/fragment_multi_screen_0".equals(tag)) {
            return new FragmentMultiScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLESCREENLIVE: {
          if ("layout/fragment_single_screen_live_0".equals(tag)) {
            return new FragmentSingleScreenLiveBindingImpl(component, view);
          }
          // A root carrying the layout-land tag gets the separate Land binding class, even though
          // its layout id is the same as the portrait one.
          if ("layout-land/fragment_single_screen_live_0".equals(tag)) {
            return new FragmentSingleScreenLiveBindingLandImpl(component, view);
          }
          // Neither tag matched, so the view's tag names some other layout or folder.
          throw new IllegalArgumentException("The tag for fragment_single_screen_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLESCREENPLAYBACK: {
          if ("layout/fragment_single_screen_playback_0".equals(tag)) {
            return new FragmentSingleScreenPlaybackBindingImpl(component, view);
          }
          if ("layout-land/fragment_single_screen_playback_0".equals(tag)) {
            return new FragmentSingleScreenPlaybackBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_screen_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLESCREENTAB: {
          if ("layout/fragment_single_screen_tab_0".equals(tag)) {
            return new FragmentSingleScreenTabBindingImpl(component, view);
          }
          if ("layout-land/fragment_single_screen_tab_0".equals(tag)) {
            return new FragmentSingleScreenTabBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_screen_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTFRAGMENTGENERICREFRESHABLE: {
          if ("layout/list_fragment_generic_refreshable_0".equals(tag)) {
            return new ListFragmentGenericRefreshableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_fragment_generic_refreshable is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAYCAMERADISCONNECTED: {
          if ("layout/overlay_camera_disconnected_0".equals(tag)) {
            return new OverlayCameraDisconnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_camera_disconnected is invalid. Received: " + tag);
        }
        case  LAYOUT_PIPVIDEOLAYOUT: {
          if ("layout/pip_video_layout_0".equals(tag)) {
            return new PipVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pip_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYBACKTOOLBAR: {
          if ("layout/playback_toolbar_0".equals(tag)) {
            return new PlaybackToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playback_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESCREENVIDEO: {
          if ("layout/single_screen_video_0".equals(tag)) {
            return new SingleScreenVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_screen_video is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids that are not in the table end here, whatever the view's tag is.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from, so it yields null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. No case here builds a binding from several roots, so
      // a known layout still ends at null once its tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, both layout/fragment_single_screen_tab_0 and
    // layout-land/fragment_single_screen_tab_0 return R.layout.fragment_single_screen_tab.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list holds three mappers, added in this order: the base adapter library's, then
    // the emsinterface module's, then the utilities module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soltavik.emsinterface.DataBinderMapperImpl());
    result.add(new com.soltavik.utilities.DataBinderMapperImpl());
    return result;
  }

  /**
   * The index is the variable id and the value is the matching BR field name, for ids 0 to 3.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // _all at 0 is the id used when every property changes at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionsHandler");
      sKeys.put(2, "ems");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * 18 tags for 15 layouts: each of the three layouts with a landscape folder has two tags, both
     * pointing at the same layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/camera_info_bar_0", com.soltavik.nexusmobile.R.layout.camera_info_bar);
      sKeys.put("layout/fragment_alarm_notifications_0", com.soltavik.nexusmobile.R.layout.fragment_alarm_notifications);
      sKeys.put("layout/fragment_change_password_0", com.soltavik.nexusmobile.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_export_clip_0", com.soltavik.nexusmobile.R.layout.fragment_export_clip);
      sKeys.put("layout/fragment_health_dashboard_0", com.soltavik.nexusmobile.R.layout.fragment_health_dashboard);
      sKeys.put("layout/fragment_hosted_clip_player_0", com.soltavik.nexusmobile.R.layout.fragment_hosted_clip_player);
      sKeys.put("layout/fragment_multi_screen_0", com.soltavik.nexusmobile.R.layout.fragment_multi_screen);
      sKeys.put("layout/fragment_single_screen_live_0", com.soltavik.nexusmobile.R.layout.fragment_single_screen_live);
      // The landscape tag resolves to the portrait layout id; getDataBinder then tells the two
      // apart by the tag itself.
      sKeys.put("layout-land/fragment_single_screen_live_0", com.soltavik.nexusmobile.R.layout.fragment_single_screen_live);
      sKeys.put("layout/fragment_single_screen_playback_0", com.soltavik.nexusmobile.R.layout.fragment_single_screen_playback);
      sKeys.put("layout-land/fragment_single_screen_playback_0", com.soltavik.nexusmobile.R.layout.fragment_single_screen_playback);
      sKeys.put("layout/fragment_single_screen_tab_0", com.soltavik.nexusmobile.R.layout.fragment_single_screen_tab);
      sKeys.put("layout-land/fragment_single_screen_tab_0", com.soltavik.nexusmobile.R.layout.fragment_single_screen_tab);
      sKeys.put("layout/list_fragment_generic_refreshable_0", com.soltavik.nexusmobile.R.layout.list_fragment_generic_refreshable);
      sKeys.put("layout/overlay_camera_disconnected_0", com.soltavik.nexusmobile.R.layout.overlay_camera_disconnected);
      sKeys.put("layout/pip_video_layout_0", com.soltavik.nexusmobile.R.layout.pip_video_layout);
      sKeys.put("layout/playback_toolbar_0", com.soltavik.nexusmobile.R.layout.playback_toolbar);
      sKeys.put("layout/single_screen_video_0", com.soltavik.nexusmobile.R.layout.single_screen_video);
    }
  }
}
