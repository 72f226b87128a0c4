/*
 * Creates Android data-binding objects for this app's layouts. A static table turns each R.layout
 * resource id into a small local index from 1 to 32. getDataBinder looks up that index, checks
 * that the root view's tag is the expected "layout/<name>_0" string, and builds the matching
 * binding class. getLayoutId runs the other way, from a tag string back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns variable ids into names through
 * InnerBrLookup. collectDependencies supplies further mappers for layouts and ids these tables do
 * not hold, and all the tables are filled once in static initializers.
 */
package com.quanodex.uz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jinzeshun.bdwxsjdt.R;
import com.quanodex.uz.databinding.ActivityAboutMeBindingImpl;
import com.quanodex.uz.databinding.ActivityAddPoiBindingImpl;
import com.quanodex.uz.databinding.ActivityBaiduStreetviewBindingImpl;
import com.quanodex.uz.databinding.ActivityCTabBindingImpl;
import com.quanodex.uz.databinding.ActivityFeedBackBindingImpl;
import com.quanodex.uz.databinding.ActivityGisterBindingImpl;
import com.quanodex.uz.databinding.ActivityGwDetailsBindingImpl;
import com.quanodex.uz.databinding.ActivityLoginBindingImpl;
import com.quanodex.uz.databinding.ActivityMapDetails222BindingImpl;
import com.quanodex.uz.databinding.ActivityMapsBindingImpl;
import com.quanodex.uz.databinding.ActivityMapsDetailsBindingImpl;
import com.quanodex.uz.databinding.ActivityNewMainBindingImpl;
import com.quanodex.uz.databinding.ActivityNmeaBindingImpl;
import com.quanodex.uz.databinding.ActivityPrivacyBindingImpl;
import com.quanodex.uz.databinding.ActivityRadarBindingImpl;
import com.quanodex.uz.databinding.ActivitySeaAddLkBindingImpl;
import com.quanodex.uz.databinding.ActivitySearchAllBindingImpl;
import com.quanodex.uz.databinding.ActivityShareAppBindingImpl;
import com.quanodex.uz.databinding.ActivitySouthgBindingImpl;
import com.quanodex.uz.databinding.ActivitySplLaunchBindingImpl;
import com.quanodex.uz.databinding.ActivitySpyBindingImpl;
import com.quanodex.uz.databinding.ActivityWebBindingImpl;
import com.quanodex.uz.databinding.ActivityWeixingInfoBindingImpl;
import com.quanodex.uz.databinding.DialogSatelliteTypeFiltrateBindingImpl;
import com.quanodex.uz.databinding.FragmentFind1BindingImpl;
import com.quanodex.uz.databinding.FragmentFind2BindingImpl;
import com.quanodex.uz.databinding.FragmentFind3BindingImpl;
import com.quanodex.uz.databinding.FragmentFindBindingImpl;
import com.quanodex.uz.databinding.FragmentMainBindingImpl;
import com.quanodex.uz.databinding.FragmentMapBindingImpl;
import com.quanodex.uz.databinding.FragmentMeBindingImpl;
import com.quanodex.uz.databinding.FragmentPositionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps no instance state; every lookup goes through static tables, so any two
 * instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts"; a constant of 0 here would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYADDPOI = 2;

  private static final int LAYOUT_ACTIVITYBAIDUSTREETVIEW = 3;

  private static final int LAYOUT_ACTIVITYCTAB = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYGISTER = 6;

  private static final int LAYOUT_ACTIVITYGWDETAILS = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAPDETAILS222 = 9;

  private static final int LAYOUT_ACTIVITYMAPS = 10;

  private static final int LAYOUT_ACTIVITYMAPSDETAILS = 11;

  private static final int LAYOUT_ACTIVITYNEWMAIN = 12;

  private static final int LAYOUT_ACTIVITYNMEA = 13;

  private static final int LAYOUT_ACTIVITYPRIVACY = 14;

  private static final int LAYOUT_ACTIVITYRADAR = 15;

  private static final int LAYOUT_ACTIVITYSEAADDLK = 16;

  private static final int LAYOUT_ACTIVITYSEARCHALL = 17;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 18;

  private static final int LAYOUT_ACTIVITYSOUTHG = 19;

  private static final int LAYOUT_ACTIVITYSPLLAUNCH = 20;

  private static final int LAYOUT_ACTIVITYSPY = 21;

  private static final int LAYOUT_ACTIVITYWEB = 22;

  private static final int LAYOUT_ACTIVITYWEIXINGINFO = 23;

  private static final int LAYOUT_DIALOGSATELLITETYPEFILTRATE = 24;

  /**
   * The indices follow the ASCII order of the layout names rather than any meaning of their own;
   * they only need to be unique and positive.
   */
  private static final int LAYOUT_FRAGMENTFIND = 25;

  private static final int LAYOUT_FRAGMENTFIND2 = 26;

  private static final int LAYOUT_FRAGMENTFIND3 = 27;

  /**
   * fragment_find_1 gets 28, after fragment_find2 and fragment_find3, because digits sort before
   * the underscore in ASCII, so "fragment_find2" < "fragment_find3" < "fragment_find_1".
   */
  private static final int LAYOUT_FRAGMENTFIND1 = 28;

  private static final int LAYOUT_FRAGMENTMAIN = 29;

  private static final int LAYOUT_FRAGMENTMAP = 30;

  private static final int LAYOUT_FRAGMENTME = 31;

  private static final int LAYOUT_FRAGMENTPOSITION = 32;

  /**
   * Keyed by R.layout id with the local index as the value; the initial capacity of 32 matches the
   * 32 puts below, so the array does not need to grow while the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // A layout left out of this block gets 0 from the lookup in getDataBinder and falls through to
    // null, even though it still has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_poi, LAYOUT_ACTIVITYADDPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_streetview, LAYOUT_ACTIVITYBAIDUSTREETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c_tab, LAYOUT_ACTIVITYCTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gister, LAYOUT_ACTIVITYGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gw_details, LAYOUT_ACTIVITYGWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_details222, LAYOUT_ACTIVITYMAPDETAILS222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps_details, LAYOUT_ACTIVITYMAPSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_main, LAYOUT_ACTIVITYNEWMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nmea, LAYOUT_ACTIVITYNMEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar, LAYOUT_ACTIVITYRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea_add_lk, LAYOUT_ACTIVITYSEAADDLK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_all, LAYOUT_ACTIVITYSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_southg, LAYOUT_ACTIVITYSOUTHG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spl_launch, LAYOUT_ACTIVITYSPLLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spy, LAYOUT_ACTIVITYSPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weixing_info, LAYOUT_ACTIVITYWEIXINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_satellite_type_filtrate, LAYOUT_DIALOGSATELLITETYPEFILTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find2, LAYOUT_FRAGMENTFIND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find3, LAYOUT_FRAGMENTFIND3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_1, LAYOUT_FRAGMENTFIND1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position, LAYOUT_FRAGMENTPOSITION);
  }

  /**
   * Builds the binding for one inflated root view in four steps: translate layoutId to a local
   * index, give up with null if it is unknown, require a non-null tag, then construct the binding
   * only if the tag equals that layout's "_0" string. For example, a view inflated from
   * activity_login with tag "layout/activity_login_0" maps to index 8 and yields
   * ActivityLoginBindingImpl; the same view carrying any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and ends in the null return
    // without the view ever being touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from layouts this
      // mapper does not own are never required to carry a tag.
      final Object tag = view.getTag();
      // For a layout this mapper owns, a missing tag throws instead of returning null, so the
      // caller never gets a silent null for a known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index stored in the table has a case below, and each case either returns a binding
      // or throws, so none of them falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTME: {
          // The equals call is made on the literal, so a tag that is not a String, such as an
          // Integer, is simply unequal and reaches the throw instead of causing a cast error.
          if ("layout/activity_about_me_0".equals(tag)) {
            return new ActivityAboutMeBindingImpl(component, view);
          }
          // The message names both the expected layout and the received tag, which shows when a
          // view inflated from one layout is passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOI: {
          if ("layout/activity_add_poi_0".equals(tag)) {
            return new ActivityAddPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUSTREETVIEW: {
          if ("layout/activity_baidu_streetview_0".equals(tag)) {
            return new ActivityBaiduStreetviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_streetview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCTAB: {
          if ("layout/activity_c_tab_0".equals(tag)) {
            return new ActivityCTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_c_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGISTER: {
          if ("layout/activity_gister_0".equals(tag)) {
            return new ActivityGisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gister is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGWDETAILS: {
          if ("layout/activity_gw_details_0".equals(tag)) {
            return new ActivityGwDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gw_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // The digits are part of the layout name itself; the tag must be exactly
        // "layout/activity_map_details222_0" with no extra separator.
        case  LAYOUT_ACTIVITYMAPDETAILS222: {
          if ("layout/activity_map_details222_0".equals(tag)) {
            return new ActivityMapDetails222BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_details222 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSDETAILS: {
          if ("layout/activity_maps_details_0".equals(tag)) {
            return new ActivityMapsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMAIN: {
          if ("layout/activity_new_main_0".equals(tag)) {
            return new ActivityNewMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNMEA: {
          if ("layout/activity_nmea_0".equals(tag)) {
            return new ActivityNmeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nmea is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADAR: {
          if ("layout/activity_radar_0".equals(tag)) {
            return new ActivityRadarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEAADDLK: {
          if ("layout/activity_sea_add_lk_0".equals(tag)) {
            return new ActivitySeaAddLkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sea_add_lk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHALL: {
          if ("layout/activity_search_all_0".equals(tag)) {
            return new ActivitySearchAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUTHG: {
          if ("layout/activity_southg_0".equals(tag)) {
            return new ActivitySouthgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_southg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLLAUNCH: {
          if ("layout/activity_spl_launch_0".equals(tag)) {
            return new ActivitySplLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spl_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPY: {
          if ("layout/activity_spy_0".equals(tag)) {
            return new ActivitySpyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIXINGINFO: {
          if ("layout/activity_weixing_info_0".equals(tag)) {
            return new ActivityWeixingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weixing_info is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same tag check as activity and fragment layouts; the name
        // prefix gets no special handling.
        case  LAYOUT_DIALOGSATELLITETYPEFILTRATE: {
          if ("layout/dialog_satellite_type_filtrate_0".equals(tag)) {
            return new DialogSatelliteTypeFiltrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_satellite_type_filtrate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND2: {
          if ("layout/fragment_find2_0".equals(tag)) {
            return new FragmentFind2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND3: {
          if ("layout/fragment_find3_0".equals(tag)) {
            return new FragmentFind3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find3 is invalid. Received: " + tag);
        }
        // The tag keeps the underscore and digit from the layout name and then adds "_0", giving
        // "layout/fragment_find_1_0"; "layout/fragment_find1_0" would be rejected here.
        case  LAYOUT_FRAGMENTFIND1: {
          if ("layout/fragment_find_1_0".equals(tag)) {
            return new FragmentFind1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITION: {
          if ("layout/fragment_position_0".equals(tag)) {
            return new FragmentPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP, since every stored
    // index is handled by a case above.
    return null;
  }

  /**
   * The array form of getDataBinder. A null or empty array, or an unknown layoutId, returns null
   * without reading any tag. A known layoutId still requires a non-null tag on the first view, but
   * then also returns null because the switch has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check has to come before views[0] is read, which would throw
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, mapping a root tag such as "layout/fragment_me_0" to
   * R.layout.fragment_me. A null or unrecognised tag returns 0, the same "not found" value the
   * SparseIntArray lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null on a miss, and unboxing that null straight into an int would throw
    // NullPointerException, so the check below turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, as "_all", so SparseArray.get returns null for any other id and that
   * null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding two further mappers, one from the base adapters
   * package and one from com.chad.library. Lookups for layouts and variable ids defined there are
   * answered by those mappers, not by the tables in this class. The capacity of 2 matches the two
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString; it holds a single entry, so
   * its capacity is 1.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. Its keys must stay identical to the literals
   * checked in getDataBinder, so adding or renaming a layout means changing this map,
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is "layout/" plus the layout name plus "_0"; a mistyped key here makes
      // getLayoutId return 0 for that layout while getDataBinder still accepts the correct tag.
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_add_poi_0", R.layout.activity_add_poi);
      sKeys.put("layout/activity_baidu_streetview_0", R.layout.activity_baidu_streetview);
      sKeys.put("layout/activity_c_tab_0", R.layout.activity_c_tab);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_gister_0", R.layout.activity_gister);
      sKeys.put("layout/activity_gw_details_0", R.layout.activity_gw_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_map_details222_0", R.layout.activity_map_details222);
      sKeys.put("layout/activity_maps_0", R.layout.activity_maps);
      sKeys.put("layout/activity_maps_details_0", R.layout.activity_maps_details);
      sKeys.put("layout/activity_new_main_0", R.layout.activity_new_main);
      sKeys.put("layout/activity_nmea_0", R.layout.activity_nmea);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_radar_0", R.layout.activity_radar);
      sKeys.put("layout/activity_sea_add_lk_0", R.layout.activity_sea_add_lk);
      sKeys.put("layout/activity_search_all_0", R.layout.activity_search_all);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_southg_0", R.layout.activity_southg);
      sKeys.put("layout/activity_spl_launch_0", R.layout.activity_spl_launch);
      sKeys.put("layout/activity_spy_0", R.layout.activity_spy);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_weixing_info_0", R.layout.activity_weixing_info);
      sKeys.put("layout/dialog_satellite_type_filtrate_0", R.layout.dialog_satellite_type_filtrate);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_find2_0", R.layout.fragment_find2);
      sKeys.put("layout/fragment_find3_0", R.layout.fragment_find3);
      sKeys.put("layout/fragment_find_1_0", R.layout.fragment_find_1);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_position_0", R.layout.fragment_position);
    }
  }
}
