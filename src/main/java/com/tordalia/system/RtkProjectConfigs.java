/*
 * Reads a TV project's settings from a vendor HIDL service and keeps most answers in static
 * fields, so later calls skip the remote round trip. The service handle is fetched once when the
 * class loads. Each getter first checks its own cache, then returns a default if the handle is
 * null, and only then asks the service. Many getters go through getConfig, which looks up a value
 * by bracketed category and key, and then turn the returned text into a boolean or an int. An
 * empty string, -1 or a zero-length array marks a cache as unset, so an empty answer is fetched
 * again on the next call; the file getters return raw bytes read through the service.
 */
package com.tordalia.system;

import android.os.HidlMemory;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.tordalia.tv.FreqTable;
import com.tordalia.tv.ToolUtils;

import java.util.ArrayList;
import java.util.List;

import vendor.realtek.rtkconfigs.V1_0.HidlFreqListItem;
import vendor.realtek.rtkconfigs.V1_0.IRtkProjectConfigs;
import vendor.realtek.rtkconfigs.V1_0.OptionalBool;
import vendor.realtek.rtkconfigs.V1_0.OptionalInt32;
import vendor.realtek.rtkconfigs.V1_0.OptionalString;
import vendor.realtek.rtkconfigs.V1_0.ProjectConfigKey;

/**
 * Callers reach it through getInstance. All caches are static, so every instance shares them,
 * including any made with the implicit public constructor.
 */
public class RtkProjectConfigs {
    private final static String TAG = "RtkProjectConfigs-JAVA";

    /**
     * Each category constant keeps its square brackets and is passed to getConfig exactly as
     * written, paired with the key constant that follows it.
     */
    private final static String SUPPORT_HDMI_MODE_CATEGORY = "[HdmiMode]";
    private final static String HDMI_MODE_KEY = "isHdmiModeSwitchable";

    private final static String SUPPORT_CUSTOMIZE_TV_KEY_CATEGORY = "[CustomizeTvKey]";
    private final static String CUSTOMIZE_TV_KEY = "isCustomizeTvKeySwitchable";

    private final static String SUPPORT_GDPR_MODE_CATEGORY = "[GDPR]";
    private final static String GDPR_MODE_KEY = "isSupportGDPR";

    /**
     * This has the same text as LIVE_TV_CATEGORY, so the PVR UDisk key is read from the same
     * category as the other live TV keys.
     */
    private final static String PVR_SUPPORT_UDISK_CATEGORY = "[LiveTV]";
    private final static String PVR_ISSUPPORT_UDISK_KEY = "PvrTimeshiftSupportUDisk";

    private final static String LIVE_TV_CATEGORY = "[LiveTV]";
    private final static String PARENT_CONTROL_SUPER_PIN_KEY = "ParentControlSuperPin";

    /**
     * These keys have no category of their own. The methods that read them pair each one with
     * LIVE_TV_CATEGORY.
     */
    private final static String SUPPORT_TIMESHIFT_KEY = "Timeshift";
    private final static String SUPPORT_HBBTV_KEY = "Hbbtv";
    private final static String HBBTV_FVP_FOLDER_PATH_KEY = "HbbtvConfigPath";
    private final static String HBBTV_SUB_DELAY_OFFSET_KEY = "HbbTv_SubDelayOffset";
    private final static String EPG_DURATION_DAYS_KEY = "EpgDurationDays";
    private final static String MEDIA_BROWSER_CATEGORY = "[MediaBrowser]";
    private final static String MEDIA_BROWSER_THEME_KEY = "MediaBrowserTheme";
    /**
     * The five MENU keys below share this category: type, path, network standby, idle TV standby
     * and the rotation menu flag.
     */
    private final static String RTKMENU_CATEGORY = "[MENU]";
    private final static String RTKMENU_TYPE_KEY = "Type";
    private final static String RTKMENU_PATH_KEY = "MENU_PATH";
    private final static String RTKMENU_NETWORK_STANDBY_KEY = "NETWORK_STANDBY";
    private final static String RTKMENU_IDLE_TV_STANDBY_KEY = "IDLE_TV_STANDBY";
    private final static String RTKMENU_TV_ROTATION_KEY = "ShowTvRotationMenu";
    private final static String DTVInput_CATEGORY = "[DTVInput]";
    private final static String DTVInput_DVBC_OPERATOR_SETTING_KEY = "DVBCOperatorSettingPath";
    private final static String SUPPORT_GINGA_KEY = "Ginga";

    /**
     * Despite its name, this constant is a category. getDefaultSourceForTvKey pairs it with
     * TV_KEY_DEFAULT_SOURCE.
     */
    private final static String TV_KEY = "[TV_KEY]";
    private final static String TV_KEY_DEFAULT_SOURCE = "DEFAULT_SOURCE";

    /**
     * This is a value, not a key. isDbyVisionEnabled compares it with the text read for
     * DOLBY_VIDEO.
     */
    private final static String DOLBY_VIDEO_VISION = "DOLBY_VIDEO_VISION";

    /**
     * The SetupWizard category also holds the locale keys CUSTOMIZE_LOCALE_KEY and
     * SHOW_OTHER_LOCALE_KEY declared below, along with the remote and pairing keys.
     */
    private final static String SETUP_WIZARD_CATEGORY = "[SetupWizard]";
    private final static String REMOTE_KEY = "Remote";
    private final static String BT_PAIR_CUST_PAGE_PATH_KEY = "BtPairCustPagePath";
    private final static String PAIR_KEY_A_KEY = "PairKeyA";
    private final static String PAIR_KEY_B_KEY = "PairKeyB";

    private final static String SUPPORT_EWBS_KEY = "isSupportEWBS";

    /**
     * DAP_SINGLE_PROCESS_KEY is also read from this Dolby audio category, not from LiveTV.
     */
    private final static String DOLBY_AUDIO_FEATURE_CATEGORY = "[DOLBY_AUDIO_FEATURE]";
    private final static String DOLBY_AUDIO_KEY = "DOLBY_AUDIO";
    private final static String DAP_SINGLE_PROCESS_KEY = "DAPSingleProcess";

    private final static String DOLBY_VIDEO_FEATURE_CATEGORY = "[DOLBY_VIDEO_FEATURE]";
    private final static String DOLBY_VIDEO_KEY = "DOLBY_VIDEO";

    private final static String FACTORY_MENU_OEM_PARTITION_CATEGORY = "[OemPartition]";
    private final static String OEM_PARTITION_KEY = "ImageName";

    private final static String SUPPORT_FVP_KEY = "FVP";

    private final static String CUSTOMIZE_LOCALE_KEY = "Locale";
    private final static String SHOW_OTHER_LOCALE_KEY = "isShowOtherLocale";

    /**
     * Both factory menu keys below are looked up under this category, one for the package and one
     * for the activity.
     */
    private final static String KEY_INTERCEPT_SERVICE_CATEGORY = "[RtkKeyInterceptService]";
    private final static String FACKTORY_MENU_PACKAGE_KEY = "RtkFacktoryMenuPackage";
    private final static String FACKTORY_MENU_ACTIVITY_KEY = "RtkFacktoryMenuActivity";

    /**
     * These are the markers for an unset cache: -1 for int caches and the empty string for string
     * caches. An empty answer equals its marker, so it is never kept as a cache hit and is fetched
     * again next time.
     */
    private final static int CONSTANT_INTEGER_INITIAL_VALUE = -1;
    private final static String CONSTANT_STRING_INITIAL_VALUE = "";
    /**
     * These fallbacks apply only after the service has been reached. getMenuType and
     * getIdleTvStandbyValue store them when the configured value is null or empty.
     */
    private final static String MENU_TYPE_DEFAULT_VALUE = "RtkMenu";
    private final static String MENU_IDLE_TV_STANDBY_DEFAULT_VALUE = "off";

    /**
     * Built eagerly when the class loads; getInstance hands out this object and no lazy creation
     * is involved.
     */
    private static RtkProjectConfigs mRtkProjectConfigsSingle = new RtkProjectConfigs();
    /**
     * Assigned only in the static block. Null means the service could not be obtained, and every
     * method then returns its default without a remote call.
     */
    private static IRtkProjectConfigs mRtkProjectConfigs         = null;
    /**
     * Each int cache keeps -1 until a specified reply arrives. Any value above -1, including 0,
     * counts as cached.
     */
    private static int     mIntProjectId                         = CONSTANT_INTEGER_INITIAL_VALUE;
    private static int     mIntProjectMaxIdx                     = CONSTANT_INTEGER_INITIAL_VALUE;
    private static String  mStrCustomerId                        = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrHdmiModeSwitchable                = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrCustomizeTvKeySwitchable          = CONSTANT_STRING_INITIAL_VALUE;

    /**
     * Each string cache stays "" until a non-empty reply arrives. A reply of "" leaves it unset,
     * so the next call asks the service again.
     */
    private static String  mStrClientType                        = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrInputSource                       = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrTunerType                         = CONSTANT_STRING_INITIAL_VALUE;
    /**
     * Tri-state cache for getDPVREnabled: -1 means unset, 0 means false and 1 means true.
     */
    private static int     mIntDPVREnabled                       = CONSTANT_INTEGER_INITIAL_VALUE;
    /**
     * A list cache counts as filled once it is non-empty. Getters return the cached list object
     * itself, not a copy.
     */
    private static List<Integer> mCountryList                    = new ArrayList<Integer>();
    private static List<String> mLanguageList                    = new ArrayList<String>();
    private static String  mStrTvdataPath                        = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrTvconfigsPath                     = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrTvChannelDatabasePath             = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrRegionName                        = CONSTANT_STRING_INITIAL_VALUE;
    private static List<String> mProjectIniList                  = new ArrayList<String>();

    /**
     * Same empty-means-unset rule as above. Boolean-like settings are kept as raw text and parsed
     * again on every cache hit.
     */
    private static String  mStrDbyAudioFormat                    = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrDbyVideoFormat                    = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrNoSignalColor                     = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrAnalogueStartChannelNo            = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrGdprMode                          = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrPvrSupportUDisk                   = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrParentControlSuperPin             = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrSupportTimeShift                  = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrSupportHbbtv                      = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrHbbtvFvpFolderPath                = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrHbbtvSubDelayOffset               = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrEpgDuraionDays                    = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrMediaBrowserTheme                 = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrMenuPath                          = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrMenuType                          = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrNetworkStandbySwitchable          = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrIdleTvStandby                     = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrDVBCOperatorSettingPath           = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrSupportGinga                      = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrDefaultSourceForTvKey             = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrRemote                            = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrBtPairCustPagePath                = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrPairKeyA                          = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrPairKeyB                          = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrSupportEwbs                       = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrDAPSingleProcess                  = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mOemImageName                         = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrSupportFvp                        = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrCustomizeLocales                  = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrShowOtherLocales                  = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrFacktoryMenuPackageName           = CONSTANT_STRING_INITIAL_VALUE;
    private static String  mStrFacktoryMenuActivityName          = CONSTANT_STRING_INITIAL_VALUE;

    /**
     * Holds the raw text of the rotation menu setting and follows the same empty-means-unset rule
     * as the other string caches.
     */
    private static String  showTvRotationMenu                    = CONSTANT_STRING_INITIAL_VALUE;
    /**
     * Byte caches start as empty arrays, and a length of zero means unset. A file read that
     * returns nothing is therefore repeated on every call.
     */
    private static byte[]  mRtkMenuConfigs                       = new byte[0];
    private static byte[]  mStandbyScanConfigs                   = new byte[0];
    private static byte[]  mNoSignalIcon                         = new byte[0];
    private static byte[]  mDVBCOperatorConfigs                  = new byte[0];
    private static byte[]  mBtPairCustPage                       = new byte[0];

    static {
        // Runs once at class load. Only RemoteException is caught: it is logged and the handle
        // stays null, which sends every later call down its no-service branch.
        try {
            mRtkProjectConfigs = IRtkProjectConfigs.getService();
            Log.d(TAG, "get RtkProjectConfigs service:" + mRtkProjectConfigs);
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "get RtkProjectConfigs service failed");
            e.printStackTrace();
        }
    }

    public static RtkProjectConfigs getInstance() {
        return mRtkProjectConfigsSingle;
    }

    /**
     * Sets the project Id.
     *
     * Returns the true when the project ID has been set successful or false when the project ID has been set unsuccessful.
     */
    public boolean setProjectId(int projectId) {
        // Starting at false makes a missing service, an unspecified reply and a RemoteException
        // all report failure.
        boolean ret = false;
        if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return false for setProjectId");
            return ret;
        }
        try {
            OptionalBool value = mRtkProjectConfigs.setProjectId(projectId);
            // OptionalBool carries a specified flag. value is used only when that flag is set, so
            // an unspecified reply counts as failure.
            if (value.specified == true) {
                Log.d(TAG, "return " + value.value + " for setProjectId");
                ret = value.value;
                // A reply that the id was applied makes it the cached project id, so getProjectId
                // answers from it without another call.
                if (ret) {
                    mIntProjectId = projectId;
                }
            } else {
                Log.d(TAG, "ret value not specified, return false for setProjectId");
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "setProjectId failed " + e);
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Gets the project Id.
     *
     * Returns the project Id.
     */
    public int getProjectId() {
        // Every failure path returns 0 while the cache stays at -1, so the next call retries.
        // Callers cannot tell this 0 apart from a real project id of 0.
        int ret = 0;
        // Any cached id of 0 or more is returned without a remote call. For example, after
        // setProjectId(3) succeeds, this returns 3 straight away.
        if (mIntProjectId > CONSTANT_INTEGER_INITIAL_VALUE) {
            return mIntProjectId;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for getProjectId");
            return ret;
        }
        try {
            OptionalInt32 value = mRtkProjectConfigs.getProjectId();
            if (value.specified == true) {
                Log.d(TAG, "return " + value.value + " for getProjectId");
                ret = value.value;
                mIntProjectId = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return " + ret + " for getProjectId");
                // Setting -1 here keeps the cache unset, so an unspecified reply is not remembered
                // and the service is asked again next time.
                mIntProjectId = CONSTANT_INTEGER_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getProjectId failed " + e);
            e.printStackTrace();
            mIntProjectId = CONSTANT_INTEGER_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets the maximum project Id in project database.
     *
     * Returns the maximum project Id in the project database.
     */
    public int getProjectMaxIdx() {
        // Caching matches getProjectId: -1 means unset, 0 is returned on any failure, and a
        // specified reply, even 0, is kept for later calls.
        int ret = 0;
        if (mIntProjectMaxIdx > CONSTANT_INTEGER_INITIAL_VALUE) {
            return mIntProjectMaxIdx;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for getProjectMaxIdx");
            return ret;
        }
        try {
            OptionalInt32 value = mRtkProjectConfigs.getProjectMaxIdx();
            if (value.specified == true) {
                Log.d(TAG, "return " + value.value + " for getProjectMaxIdx");
                ret = value.value;
                mIntProjectMaxIdx = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return " + ret + " for getProjectMaxIdx");
                mIntProjectMaxIdx = CONSTANT_INTEGER_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getProjectMaxIdx failed " + e);
            e.printStackTrace();
            mIntProjectMaxIdx = CONSTANT_INTEGER_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets the customer Id.
     *
     * Returns the customer Id.
     */
    public String getCustomerId() {
        // For strings the same pattern holds: the empty string is both the not-yet-read marker and
        // the failure answer.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        // An empty customer id can never be cached. If the service replies with "", it is asked
        // again on every call.
        if (!mStrCustomerId.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrCustomerId;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getCustomerId");
            return ret;
        }
        try {
            OptionalString value = mRtkProjectConfigs.getCustomerId();
            if (value.specified == true) {
                Log.d(TAG, "return " + value.value + " for getCustomerId");
                ret = value.value;
                mStrCustomerId = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return empty string for getCustomerId");
                mStrCustomerId = CONSTANT_STRING_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getCustomerId failed " + e);
            e.printStackTrace();
            mStrCustomerId = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets customized string data specified by item in category.
     *
     * Returns the customized string data.
     *
     * @param category
     *            The category block
     * @param key
     *            The item key
     */
    public String getConfig(String category, String key) {
        // getConfig keeps no cache, so each call is one service round trip. Each caching getter
        // below stores the result in its own field instead.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getConfig");
            return ret;
        }
        try {
            // The key pairs a bracketed category with an item name, for example "[LiveTV]" with
            // "Timeshift" as isSupportTimeShift passes them.
            ProjectConfigKey projectConfigKey = new ProjectConfigKey();
            projectConfigKey.Category = category;
            projectConfigKey.Key = key;

            OptionalString value = mRtkProjectConfigs.getConfig(projectConfigKey);
            if (value.specified == true) {
                Log.d(TAG, "return " + value.value + " for getConfig");
                ret = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return empty string for getConfig");
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getConfig failed " + e);
            e.printStackTrace();
        }
        // Returns "" when the service is absent, the reply is unspecified or the call throws.
        // Callers cannot tell these cases apart from a configured empty value.
        return ret;
    }

    /**
     * Is HDMI mode switchable.
     *
     * Returns the true when the HDMI mode is switchable by user, or false when the HDMI mode is NOT switchable by user.
     */
    public boolean isHdmiModeSwitchable() {
        // Boolean.parseBoolean gives true only for "true" in any letter case. "1", "yes" and ""
        // all give false.
        boolean ret = false;
        if (!mStrHdmiModeSwitchable.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            // The cached text is parsed again on each hit rather than stored as a boolean.
            return Boolean.parseBoolean(mStrHdmiModeSwitchable);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isHdmiModeSwitchable");
            return ret;
        }
        String value = getConfig(SUPPORT_HDMI_MODE_CATEGORY, HDMI_MODE_KEY);
        // When getConfig returns "", that "" is stored, which leaves the cache unset. False is
        // returned, and the next call repeats the lookup.
        if (value != null) {
            mStrHdmiModeSwitchable = value;
            ret = Boolean.parseBoolean(value);
        } else {
            mStrHdmiModeSwitchable = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Is customized TV key switchable.
     *
     * Returns the true when the customize TV key is switchable by user, or false when the customize TV key is NOT switchable by user.
     */
    public boolean isCustomizeTvKeySwitchable() {
        // Same shape as isHdmiModeSwitchable, reading the CustomizeTvKey category. A stored value
        // such as "True" counts as true.
        boolean ret = false;
        if (!mStrCustomizeTvKeySwitchable.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrCustomizeTvKeySwitchable);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isCustomizeTvKeySwitchable");
            return ret;
        }
        String value = getConfig(SUPPORT_CUSTOMIZE_TV_KEY_CATEGORY, CUSTOMIZE_TV_KEY);
        if (value != null) {
            mStrCustomizeTvKeySwitchable = value;
            ret = Boolean.parseBoolean(value);
        } else {
            mStrCustomizeTvKeySwitchable = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets client type.
     *
     * Returns the client type.
     */
    public String getClientType() {
        // Uses its own service call rather than getConfig. Caching and the "" failure answer
        // follow getCustomerId.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrClientType.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrClientType;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getClientType");
            return ret;
        }
        try {
            OptionalString value = mRtkProjectConfigs.getClientType();
            if (value.specified == true) {
                Log.d(TAG, "return " + value.value + " for getClientType");
                ret = value.value;
                mStrClientType = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return empty string for getClientType");
                mStrClientType = CONSTANT_STRING_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getClientType failed " + e);
            e.printStackTrace();
            mStrClientType = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets input source.
     *
     * Returns the input source.
     */
    public String getInputSource() {
        // Same pattern as getClientType, through the service's getInputSource call.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrInputSource.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrInputSource;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getInputSource");
            return ret;
        }
        try {
            OptionalString value = mRtkProjectConfigs.getInputSource();
            if (value.specified == true) {
                Log.d(TAG, "return " + value.value + " for getInputSource");
                ret = value.value;
                mStrInputSource = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return empty string for getInputSource");
                mStrInputSource = CONSTANT_STRING_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getInputSource failed " + e);
            e.printStackTrace();
            mStrInputSource = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets tuner type.
     *
     * Returns the tuner type.
     */
    public String getTunerType() {
        // Same pattern as getClientType, through the service's getTunerType call.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrTunerType.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrTunerType;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getTunerType");
            return ret;
        }
        try {
            OptionalString value = mRtkProjectConfigs.getTunerType();
            if (value.specified == true) {
                Log.d(TAG, "return " + value.value + " for getTunerType");
                ret = value.value;
                mStrTunerType = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return empty string for getTunerType");
                mStrTunerType = CONSTANT_STRING_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getTunerType failed " + e);
            e.printStackTrace();
            mStrTunerType = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets DPVR enabled flag. The default value is false.
     *
     * Returns the true when the dpvr is enabled, or false when the dpvr is disabled.
     */
    public boolean getDPVREnabled() {
        // A boolean has no unset state, so this result is cached as an int: -1 means unset, 0
        // means false and 1 means true.
        boolean ret = false;
        if (mIntDPVREnabled > CONSTANT_INTEGER_INITIAL_VALUE) {
            // Any cached value above -1 other than 0 reads as true; this method stores only 0 or
            // 1.
            return (mIntDPVREnabled == 0) ? false : true;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for getDPVREnabled");
            return ret;
        }
        try {
            OptionalBool enable = mRtkProjectConfigs.getDPVREnabled();
            if (enable.specified == true) {
                Log.d(TAG, "return " + enable.value + " for getDPVREnabled");
                ret = enable.value;
                // A specified false is cached as 0. Unlike the string-backed flags, a false answer
                // here is therefore not fetched again.
                mIntDPVREnabled = ((enable.value == true) ? 1 : 0);
            } else {
                Log.d(TAG, "ret value not specified, return " + ret + " for getDPVREnabled");
                mIntDPVREnabled = CONSTANT_INTEGER_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getDPVREnabled failed " + e);
            e.printStackTrace();
            mIntDPVREnabled = CONSTANT_INTEGER_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets country list.
     *
     * Returns all supporting country code.
     */
    public List<Integer> getCountryList() {
        List<Integer> countryList = null;
        // A non-empty cache is returned as the same list object, so any change a caller makes to
        // it shows up in later calls.
        if (!mCountryList.isEmpty()) {
            return mCountryList;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty ArrayList for getTunerType");
            // A fresh empty list is returned here, so the caller does not receive the shared
            // cache.
            return new ArrayList<Integer>();
        }
        try {
            // The reply is cloned. This is a shallow copy, and its Integer elements are immutable.
            // The copy becomes the cache and is also returned.
            countryList = (ArrayList<Integer>) mRtkProjectConfigs.getCountryList().clone();
            // If the service replies with an empty list, the cache stays empty and the next call
            // asks again.
            mCountryList = countryList;
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getCountryList failed " + e);
            e.printStackTrace();
            // The cache is already empty on this path. Clearing it keeps it that way, and a new
            // empty list goes back to the caller.
            mCountryList.clear();
            countryList = new ArrayList<Integer>();
        }
        return countryList;
    }

    /**
     * Gets language list.
     *
     * Returns all supporting language code.
     */
    public List<String> getLanguageList() {
        List<String> languageList = null;
        // Caching matches getCountryList: a non-empty cached list is returned as the same object.
        if (!mLanguageList.isEmpty()) {
            return mLanguageList;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty ArrayList for getLanguageList");
            return new ArrayList<String>();
        }
        try {
            // The copy shares only immutable String elements with the reply, and it becomes both
            // the cache and the return value.
            languageList = (ArrayList<String>) mRtkProjectConfigs.getLanguageList().clone();
            mLanguageList = languageList;
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getLanguageList failed " + e);
            e.printStackTrace();
            mLanguageList.clear();
            languageList = new ArrayList<String>();
        }
        return languageList;
    }

    /**
     * Gets TvData folder path.
     *
     * Returns the TvData folder path.
     */
    public String getTvdataPath() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrTvdataPath.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrTvdataPath;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getTvdataPath");
            return ret;
        }
        try {
            OptionalString value = mRtkProjectConfigs.getTvdataPath();
            if (value.specified == true) {
                // The square brackets in this log line make leading or trailing spaces in the path
                // visible.
                Log.d(TAG, "return [" + value.value + "] for getTvdataPath");
                ret = value.value;
                mStrTvdataPath = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return empty string for getTvdataPath");
                mStrTvdataPath = CONSTANT_STRING_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getTvdataPath failed " + e);
            e.printStackTrace();
            mStrTvdataPath = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets Tvconfig folder path.
     *
     * Returns the Tvconfig folder path.
     */
    public String getTvconfigsPath() {
        // Same caching as getTvdataPath, through the service's getTvconfigsPath call.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrTvconfigsPath.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrTvconfigsPath;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getTvconfigsPath");
            return ret;
        }
        try {
            OptionalString value = mRtkProjectConfigs.getTvconfigsPath();
            if (value.specified == true) {
                Log.d(TAG, "return [" + value.value + "] for getTvconfigsPath");
                ret = value.value;
                mStrTvconfigsPath = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return empty string for getTvconfigsPath");
                mStrTvconfigsPath = CONSTANT_STRING_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getTvconfigsPath failed " + e);
            e.printStackTrace();
            mStrTvconfigsPath = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets TvChannelDatabase folder path.
     *
     * Returns the TvChannelDatabase folder path.
     */
    public String getTvChannelDatabasePath() {
        // Same caching as getTvdataPath, through the service's getTvChannelDatabasePath call.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrTvChannelDatabasePath.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrTvChannelDatabasePath;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getTvChannelDatabasePath");
            return ret;
        }
        try {
            OptionalString value = mRtkProjectConfigs.getTvChannelDatabasePath();
            if (value.specified == true) {
                Log.d(TAG, "return [" + value.value + "] for getTvChannelDatabasePath");
                ret = value.value;
                mStrTvChannelDatabasePath = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return empty string for getTvChannelDatabasePath");
                mStrTvChannelDatabasePath = CONSTANT_STRING_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getTvChannelDatabasePath failed " + e);
            e.printStackTrace();
            mStrTvChannelDatabasePath = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets customized region name.
     *
     * Returns the customized region name.
     */
    public String getRegionName() {
        // Same caching as getCustomerId, through the service's getRegionName call.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrRegionName.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrRegionName;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getTvChannelDatabasePath");
            return ret;
        }
        try {
            OptionalString value = mRtkProjectConfigs.getRegionName();
            if (value.specified == true) {
                Log.d(TAG, "return " + value.value + " for getRegionName");
                ret = value.value;
                mStrRegionName = value.value;
            } else {
                Log.d(TAG, "ret value not specified, return empty string for getRegionName");
                mStrRegionName = CONSTANT_STRING_INITIAL_VALUE;
            }
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getRegionName failed " + e);
            e.printStackTrace();
            mStrRegionName = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets project ini filename list.
     *
     * Returns the project ini filename list.
     */
    public List<String> getProjectIniList() {
        List<String> projectIniList = null;
        // A non-empty cached list is returned as the same object, as in getCountryList.
        if (!mProjectIniList.isEmpty()) {
            return mProjectIniList;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty ArrayList for getProjectIniList");
            return new ArrayList<String>();
        }
        try {
            // Cloned and cached like the country and language lists. An empty reply leaves the
            // cache unset.
            projectIniList = (ArrayList<String>) mRtkProjectConfigs.getProjectIniList().clone();
            mProjectIniList = projectIniList;
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getProjectIniList failed " + e);
            e.printStackTrace();
            mProjectIniList.clear();
            projectIniList = new ArrayList<String>();
        }
        return projectIniList;
    }

    /**
     * Gets the supported Dolby Audio Format.
     *
     * @return the configured Dolby Audio format, or "" if none is configured.
     */
    public String getDbyAudioFormat() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrDbyAudioFormat.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrDbyAudioFormat;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getDbyAudioFormat");
            return ret;
        }
        // The getConfig result goes straight into the cache. A result of "" leaves it unset, so a
        // project with no DOLBY_AUDIO entry is looked up on every call.
        mStrDbyAudioFormat = getConfig(DOLBY_AUDIO_FEATURE_CATEGORY, DOLBY_AUDIO_KEY);
        return mStrDbyAudioFormat;
    }

    /**
     * Gets the supported Dolby video Format.
     *
     * @return the configured Dolby video format, or "" if none is configured.
     */
    public String getDbyVideoFormat() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrDbyVideoFormat.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrDbyVideoFormat;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getDbyVideoFormat");
            return ret;
        }
        // Same as getDbyAudioFormat, reading DOLBY_VIDEO from the Dolby video category.
        // isDbyVisionEnabled also reads through this cache.
        mStrDbyVideoFormat = getConfig(DOLBY_VIDEO_FEATURE_CATEGORY, DOLBY_VIDEO_KEY);
        return mStrDbyVideoFormat;
    }

    /**
     * Checks whether Dolby Vision is supported.
     *
     * @return false if DOLBY VISION is not supported.
     *         Return true if DOLBY VISION is supported.
     *
     */
    public boolean isDbyVisionEnabled() {
        // Goes through getDbyVideoFormat and so shares its cache. Calling equals on the constant
        // gives false rather than throwing if the format is null.
        String dbyVideoFormat = getDbyVideoFormat();
        // Only the exact, case-sensitive text "DOLBY_VIDEO_VISION" counts; "dolby_video_vision"
        // gives false.
        return DOLBY_VIDEO_VISION.equals(dbyVideoFormat);
    }

    /**
     * Gets the no signal color.
     *
     * Returns the black/blue screen color.
     */
    public String getNoSignalColor() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrNoSignalColor.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrNoSignalColor;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getNoSignalColor");
            return ret;
        }
        // The key is written inline rather than as a constant. The value is returned as text, and
        // the caller interprets the color.
        mStrNoSignalColor = getConfig(LIVE_TV_CATEGORY, "NoSignalColor");
        return mStrNoSignalColor;
    }

    /**
     * Gets the Analog start channel no.
     *
     * Returns the start channel no. of auto scan.
     */
    public String getAnalogueStartChannelNo() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrAnalogueStartChannelNo.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrAnalogueStartChannelNo;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getAnalogueStartChannelNo");
            return ret;
        }
        // Returned as a string, so callers parse the channel number themselves. "" means not
        // configured or not reachable.
        mStrAnalogueStartChannelNo = getConfig(LIVE_TV_CATEGORY, "AnalogueStartChannelNo");
        return mStrAnalogueStartChannelNo;
    }

    /**
     * Is supported GDPR mode.
     *
     * Returns the true when the GDPR mode is supported or false when the GDPR mode is NOT supported.
     */
    public boolean isSupportGDPR() {
        boolean ret = false;
        if (!mStrGdprMode.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrGdprMode);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isSupportGDPR");
            return ret;
        }
        // Reads isSupportGDPR from the GDPR category. Parsing and caching follow
        // isHdmiModeSwitchable.
        String value = getConfig(SUPPORT_GDPR_MODE_CATEGORY, GDPR_MODE_KEY);
        if (value != null) {
            mStrGdprMode = value;
            ret = Boolean.parseBoolean(value);
        } else {
            mStrGdprMode = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Is timeshift function of PVR support UDisk.
     *
     * Returns the true when the USB disk is support timeshift of PVR or false when the USB disk is NOT support.
     */
    public boolean isPvrSupportUDisk() {
        boolean ret = false;
        if (!mStrPvrSupportUDisk.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrPvrSupportUDisk);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isPvrSupportUDisk");
            return ret;
        }
        // Looked up in "[LiveTV]", because PVR_SUPPORT_UDISK_CATEGORY has that same text.
        String value = getConfig(PVR_SUPPORT_UDISK_CATEGORY, PVR_ISSUPPORT_UDISK_KEY);
        if (value != null) {
            mStrPvrSupportUDisk = value;
            ret = Boolean.parseBoolean(value);
        } else {
            mStrPvrSupportUDisk = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets the super pin code of parent control function.
     *
     * Returns the parent control super pin code.
     */
    public String getParentControlSuperPin() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrParentControlSuperPin.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrParentControlSuperPin;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getParentControlSuperPin");
            return ret;
        }
        // The pin is cached as text once it is non-empty. It is not parsed or checked here.
        mStrParentControlSuperPin = getConfig(LIVE_TV_CATEGORY, PARENT_CONTROL_SUPER_PIN_KEY);
        return mStrParentControlSuperPin;
    }

    /**
     * Is Support Time Shift?
     *
     * Returns the true if "Timeshift" is true in ini.
     */
    public boolean isSupportTimeShift() {
        boolean ret = false;
        if (!mStrSupportTimeShift.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrSupportTimeShift);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isSupportTimeShift");
            return ret;
        }
        // True only when the LiveTV Timeshift entry reads "true" in any letter case. An empty
        // entry gives false and is looked up again next time.
        String value = getConfig(LIVE_TV_CATEGORY, SUPPORT_TIMESHIFT_KEY);
        if (value != null) {
            mStrSupportTimeShift = value;
            ret = Boolean.parseBoolean(value);
        } else {
            mStrSupportTimeShift = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Is Support hbbtv?
     *
     * Returns the true if "Hbbtv" is true in ini.
     */
    public boolean isSupportHbbtv() {
        boolean ret = false;
        if (!mStrSupportHbbtv.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrSupportHbbtv);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isSupportHbbtv");
            return ret;
        }
        // Same pattern as isSupportTimeShift, reading the Hbbtv key from LiveTV.
        String value = getConfig(LIVE_TV_CATEGORY, SUPPORT_HBBTV_KEY);
        if (value != null) {
            mStrSupportHbbtv = value;
            ret = Boolean.parseBoolean(value);
        } else {
            mStrSupportHbbtv = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Get the path of hbbtv fvp file.
     *
     * Returns the source path of fvp file, "" means not found.
     */
    public String getHBBTVFvpFolderPath() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrHbbtvFvpFolderPath.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrHbbtvFvpFolderPath;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getHBBTVFvpFolderPath");
            return ret;
        }
        // A null result is stored as "", so the cache test on the next call still works. The ""
        // returned then means not found.
        String value = getConfig(LIVE_TV_CATEGORY, HBBTV_FVP_FOLDER_PATH_KEY);
        if (value != null) {
            mStrHbbtvFvpFolderPath = value;
            ret = value;
        } else {
            mStrHbbtvFvpFolderPath = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Get the Hbbtv subtitle delay time.
     *
     * Returns the delay offset, 0 means NO.
     */
    public int getHBBTVSubDelayOffset() {
        // Returns 0 when the service is absent or the entry is empty. For an entry of "40", the
        // result is 40 and "40" is cached as text, then parsed again on each later hit.
        int ret = 0;
        if (!mStrHbbtvSubDelayOffset.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Integer.parseInt(mStrHbbtvSubDelayOffset);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for getHBBTVSubDelayOffset");
            return ret;
        }
        String value = getConfig(LIVE_TV_CATEGORY, HBBTV_SUB_DELAY_OFFSET_KEY);
        // TextUtils.isEmpty covers both null and "", so either one leaves the cache unset and
        // returns 0.
        if (!TextUtils.isEmpty(value)) {
            mStrHbbtvSubDelayOffset = value;
            ret = Integer.parseInt(value);
        } else {
            mStrHbbtvSubDelayOffset = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Get the Epg duration days which needs fetch/update from now.
     *
     * Returns the days.
     */
    public int getEpgDuraionDays() {
        int ret = 0;
        if (!mStrEpgDuraionDays.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Integer.parseInt(mStrEpgDuraionDays);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for getEpgDuraionDays");
            return ret;
        }
        String value = getConfig(LIVE_TV_CATEGORY, EPG_DURATION_DAYS_KEY);
        // Only non-empty all-digit strings are parsed. "7" gives 7 and is cached, while "-1", "7 "
        // or "seven" give 0 and leave the cache unset.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            mStrEpgDuraionDays = value;
            ret = Integer.parseInt(value);
        } else {
            mStrEpgDuraionDays = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets the MediaBrowser theme name.
     *
     * @return The theme name of MediaBrowser.
     */
    public String getMediaBrowserTheme() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrMediaBrowserTheme.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrMediaBrowserTheme;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getMediaBrowserTheme");
            return ret;
        }
        // Same pattern as getDbyAudioFormat, reading the theme from the MediaBrowser category.
        mStrMediaBrowserTheme = getConfig(MEDIA_BROWSER_CATEGORY, MEDIA_BROWSER_THEME_KEY);
        return mStrMediaBrowserTheme;
    }

    /**
     * Gets rtkmenu installation folder path.
     *
     * Returns "" means not found.
     */
    public String getMenuPath() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrMenuPath.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrMenuPath;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getMenuPath");
            return ret;
        }
        // An empty path makes getRtkMenuConfigs stop before it reads any file.
        mStrMenuPath = getConfig(RTKMENU_CATEGORY, RTKMENU_PATH_KEY);
        return mStrMenuPath;
    }

    /**
     * Gets menu type.
     *
     * @return Return the configured menu type, "RtkMenu" when none is configured.
     */
    public String getMenuType() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrMenuType.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrMenuType;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getMenuType");
            return ret;
        }
        // The default applies only after the service is reached. With no service this returns ""
        // rather than "RtkMenu".
        mStrMenuType = getConfig(RTKMENU_CATEGORY, RTKMENU_TYPE_KEY);
        // Once "RtkMenu" is stored as the fallback, it is a non-empty cache, so later calls return
        // it without asking the service.
        if (mStrMenuType == null || mStrMenuType.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            mStrMenuType = MENU_TYPE_DEFAULT_VALUE;
            Log.d(TAG, "assign default menu type: " + mStrMenuType);
        }
        Log.d(TAG, "getMenuType: " + mStrMenuType);

        return mStrMenuType;
    }

    /**
     * Gets network standby status.
     *
     * @return Return true when the network standby is switchable by user, or return false when the network standby is NOT switchable by user.
     *         The default value is false.
     */
    public boolean getNetworkStandbySwitchable() {
        // Same flag pattern as isHdmiModeSwitchable, reading NETWORK_STANDBY from the MENU
        // category. The default is false.
        boolean ret = false;
        if (!mStrNetworkStandbySwitchable.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrNetworkStandbySwitchable);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for getNetworkStandbySwitchable");
            return ret;
        }

        String value = getConfig(RTKMENU_CATEGORY, RTKMENU_NETWORK_STANDBY_KEY);
        if (value != null) {
            mStrNetworkStandbySwitchable = value;
            ret = Boolean.parseBoolean(value);
        } else {
            mStrNetworkStandbySwitchable = CONSTANT_STRING_INITIAL_VALUE;
        }

        return ret;
    }

    /**
     * Gets idle tv standby status.
     *
     * @return Return the configured idle tv standby value. The default value is "off".
     */
    public String getIdleTvStandbyValue() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrIdleTvStandby.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrIdleTvStandby;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getIdleTvStandbyValue");
            return ret;
        }

        // A configured value is kept as it is. A null result becomes "" and is then replaced by
        // the default below.
        String value = getConfig(RTKMENU_CATEGORY, RTKMENU_IDLE_TV_STANDBY_KEY);
        if (value != null) {
            mStrIdleTvStandby = value;
        } else {
            mStrIdleTvStandby = CONSTANT_STRING_INITIAL_VALUE;
        }
        // Covers both a missing entry and one set to "". For example, an empty entry yields "off",
        // which is then cached and stops further lookups.
        if (mStrIdleTvStandby == null || mStrIdleTvStandby.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            mStrIdleTvStandby = MENU_IDLE_TV_STANDBY_DEFAULT_VALUE;
            Log.d(TAG, "assign default menu idle tv standby: " + mStrIdleTvStandby);
        }
        Log.d(TAG, "getIdleTvStandbyValue: " + mStrIdleTvStandby);

        return mStrIdleTvStandby;
    }

    /**
     * Returns the ShowTvRotationMenu flag from the MENU category, cached as text like the other
     * flags. It writes a log line on every call, including cache hits.
     */
    public boolean isSupportTvRotationMenu(){
        boolean ret = false;
        String value = null;
        Log.d(TAG, "isSupportTvRotationMenu");
        if (!CONSTANT_STRING_INITIAL_VALUE.equals(showTvRotationMenu)) {
            return Boolean.parseBoolean(showTvRotationMenu);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isSupportTvRotationMenu");
            return ret;
        }
        value = getConfig(RTKMENU_CATEGORY, RTKMENU_TV_ROTATION_KEY);
        Log.d(TAG, "rotation : " + value);
        if (value != null) {
            showTvRotationMenu = value;
            ret = Boolean.parseBoolean(value);
        } else {
            showTvRotationMenu = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Gets the path of DVBCOperatorSetting
     *
     * Returns the source path of DVBCOperatorSetting.
     * "" means not found.
     */
    public String getDVBCOperatorSettingPath() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        // The path read here feeds getDVBCOperatorConfigs, which skips the file read when the path
        // is "".
        if (!mStrDVBCOperatorSettingPath.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrDVBCOperatorSettingPath;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getMenuPath");
            return ret;
        }
        mStrDVBCOperatorSettingPath = getConfig(DTVInput_CATEGORY, DTVInput_DVBC_OPERATOR_SETTING_KEY);
        return mStrDVBCOperatorSettingPath;
    }

    /**
     * Gets Ginga support flag.
     *
     * @return Return true when Ginga is supported, or return false when Ginga is not supported.
     */
    public boolean isSupportGinga() {
        boolean ret = false;
        if (!mStrSupportGinga.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrSupportGinga);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isSupportGinga");
            return ret;
        }
        // Same pattern as isSupportTimeShift, reading the Ginga key from LiveTV.
        String value = getConfig(LIVE_TV_CATEGORY, SUPPORT_GINGA_KEY);
        if (value != null) {
            mStrSupportGinga = value;
            ret = Boolean.parseBoolean(value);
        } else {
            mStrSupportGinga = CONSTANT_STRING_INITIAL_VALUE;
        }
        return ret;
    }

    /**
     * Get default source for the TV key.
     *
     * @return Return default TV key source, or null when the service is unavailable.
     */
    public String getDefaultSourceForTvKey() {
        // Unlike the other string getters, a missing service gives null, not "". Once the service
        // is reached, a "" from getConfig is returned and the lookup repeats next time.
        String ret = null;
        if (!mStrDefaultSourceForTvKey.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrDefaultSourceForTvKey;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for getDefaultSourceForTvKey");
            return ret;
        }
        mStrDefaultSourceForTvKey = getConfig(TV_KEY, TV_KEY_DEFAULT_SOURCE);
        return mStrDefaultSourceForTvKey;
    }

    /**
     * Get default frequent list
     * @param type      tuner type
     * @param bandwidth channel bandwidth
     * @param option    scan option
     * @return FreqList for EPG to update.
     */
    public List<FreqTable> getFreqencyTableList(int type, int bandwidth, int option) {
        // The table is never cached; every call asks the service. A missing service or a thrown
        // call both give a new empty list, never null.
        if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return null for getLanguageList");
            List<FreqTable> freqList = new ArrayList<FreqTable>();
            return freqList;
        }
        try {
            // The list is built before the call, so an empty or null reply still returns an empty
            // list.
            List<FreqTable> freqList = new ArrayList<FreqTable>();
            ArrayList<HidlFreqListItem> freq = mRtkProjectConfigs.getFreqTableList(type, bandwidth, option);
            if (freq != null && !freq.isEmpty()){
                for(HidlFreqListItem item : freq){
                    // Each item is mapped field by field into a FreqTable in the reply's order,
                    // and the channel name goes into a new String.
                    freqList.add(new FreqTable(item.channelNum, item.frequency, item.bandwidth, new String(item.channelName), item.modulation));
                }
            }
            return freqList;
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getFreqTableList failed " + e);
            e.printStackTrace();
            return new ArrayList<FreqTable>();
        }
    }

    /**
     * Gets type of setup remote.
     *
     * @return Return customized type of setup remote.
     */
    public String getRemote() {
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrRemote.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrRemote;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getRemote");
            return ret;
        }
        // Same pattern as getDbyAudioFormat, reading Remote from the SetupWizard category.
        mStrRemote = getConfig(SETUP_WIZARD_CATEGORY, REMOTE_KEY);
        return mStrRemote;
    }

    /**
     * Gets tv file's byte array in file system.
     *
     * @return Return byte array of file.
     */
    public byte[] getTvFile(String pathname) {
        // A missing service, or a null or empty pathname, gives a zero-length array, never null.
        if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty array for getTvFile");
            return new byte[0];
        }
        if (TextUtils.isEmpty(pathname)) {
            Log.d(TAG, "pathname is empty, just return empty array for getTvFile");
            return new byte[0];
        }

        try {
            byte[] fileBuffer;
            // The reply arrives as a list of boxed Byte values. They have to be unboxed one by one
            // into a primitive array.
            ArrayList<Byte> byteList = (ArrayList<Byte>) mRtkProjectConfigs.getTvFile(pathname).clone();
            if (byteList != null && !byteList.isEmpty()) {
                fileBuffer = new byte[byteList.size()];
                // For a three-byte reply, the loop fills indexes 0 to 2 of a new array of length
                // 3, in the reply's order.
                for (int i = 0; i < byteList.size(); i++) {
                    fileBuffer[i] = byteList.get(i);
                }
            } else {
                // An empty file and a file that was not found look the same to callers: both come
                // back as a zero-length array.
                Log.d(TAG, "byteList is empty, just return empty array for getTvFile");
                return new byte[0];
            }
            return fileBuffer;
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getTvFile failed " + e);
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Gets customer vendor partition image file's byte array in file system.
     *
     * @return Return byte array of file.
     */
    public byte[] getVendorPartitionFile(String pathname) {
        if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty array for getVendorPartitionFile");
            return new byte[0];
        }

        if (TextUtils.isEmpty(pathname)) {
            Log.d(TAG, "pathname is empty, just return empty array for getVendorPartitionFile");
            return new byte[0];
        }
        try {
            // Here the file comes back as a HidlMemory region, and its contents are handed to
            // ToolUtils.getBuffer.
            HidlMemory hidlbuf = mRtkProjectConfigs.getVendorPartitionFile(pathname);
            // getSize returns a long. A size of zero or less, or above Integer.MAX_VALUE (a length
            // no Java array can exceed), gives an empty array instead of a read.
            if (hidlbuf == null || hidlbuf.getSize() <= 0 || hidlbuf.getSize() > Integer.MAX_VALUE) {
                Log.d(TAG, "getVendorPartitionFile is empty, just return empty array for getVendorPartitionFile");
                return new byte[0];
            }
            return ToolUtils.getBuffer(hidlbuf);
        } catch (android.os.RemoteException e) {
            Log.e(TAG, "getVendorPartitionFile failed " + e);
            e.printStackTrace();
            return new byte[0];
        }
    }

    // For some tv file, it can be got by getTvFile or getVendorPartitionFile.
    public byte[] getRtkMenuConfigs() {
        // A non-empty cached menu file is returned as the same array object, so a caller that
        // changes it also changes the cache.
        if (mRtkMenuConfigs.length != 0) {
            return mRtkMenuConfigs;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty array for getRtkMenuConfigs");
            return new byte[0];
        }
        // Reads the file path from the MENU category first, through getMenuPath and its own cache.
        // An empty path stops here without a file read.
        String pathName = getMenuPath();
        if (pathName.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            Log.d(TAG, "menu path not found, just return empty array for getRtkMenuConfigs");
            return new byte[0];
        }
        // If the file read returns nothing, the cache stays at length 0, so the path and file are
        // read again next time.
        mRtkMenuConfigs = getTvFile(pathName);
        return mRtkMenuConfigs;
    }

    /**
     * Once the cache holds bytes, that first file is returned whatever pathName is passed later.
     */
    public byte[] getStandbyScanConfigs(String pathName) {
        if (mStandbyScanConfigs.length != 0) {
            return mStandbyScanConfigs;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty array for getStandbyScanConfigs");
            return new byte[0];
        }
        // An empty pathName gets an empty array from getTvFile and leaves the cache unset.
        mStandbyScanConfigs = getTvFile(pathName);
        return mStandbyScanConfigs;
    }

    /**
     * Same as getStandbyScanConfigs: once filled, the cache is returned regardless of pathName.
     */
    public byte[] getNoSignalIcon(String pathName) {
        if (mNoSignalIcon.length != 0) {
            return mNoSignalIcon;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty array for getNoSignalIcon");
            return new byte[0];
        }
        mNoSignalIcon = getTvFile(pathName);
        return mNoSignalIcon;
    }

    /**
     * Same chain as getRtkMenuConfigs, but the path is the DVBC operator setting path from the
     * DTVInput category.
     */
    public byte[] getDVBCOperatorConfigs() {
        if (mDVBCOperatorConfigs.length != 0) {
            return mDVBCOperatorConfigs;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty array for getDVBCOperatorConfigs");
            return new byte[0];
        }
        String pathName = getDVBCOperatorSettingPath();
        if (pathName.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            Log.d(TAG, "setting path not found, just return empty array for getDVBCOperatorConfigs");
            return new byte[0];
        }
        mDVBCOperatorConfigs = getTvFile(pathName);
        return mDVBCOperatorConfigs;
    }

    /**
     * Get customized Bluetooth pair settings UI xml content.
     *
     * @return Return bluetooth pair settings UI xml byte array.
     */
    public byte[] getBtPairCustPage(String pathName) {
        // Unlike the other file caches, this one reads through getVendorPartitionFile. Once
        // filled, it still ignores pathName.
        if (mBtPairCustPage.length != 0) {
            return mBtPairCustPage;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty array for getBtPairCustPage");
            return new byte[0];
        }
        mBtPairCustPage = getVendorPartitionFile(pathName);
        return mBtPairCustPage;
    }

    /**
     * Get customized Bluetooth pair settings UI xml source path.
     *
     * @return Return Bluetooth pair settings UI xml source path.
     */
    public String getBtPairCustPagePath() {
        // Reads the path from the SetupWizard category. Caching follows the other string getters,
        // so "" is looked up again.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrBtPairCustPagePath.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrBtPairCustPagePath;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getBtPairCustPagePath");
            return ret;
        }
        mStrBtPairCustPagePath = getConfig(SETUP_WIZARD_CATEGORY, BT_PAIR_CUST_PAGE_PATH_KEY);
        return mStrBtPairCustPagePath;
    }

    /**
     * Get lay out key code value for bt page of pair settings.
     *
     * @return Return layout key code value.
     */
    public String getPairKeyA() {
        // The key code comes back as text; it is not parsed into a number here.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrPairKeyA.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrPairKeyA;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getPairKeyA");
            return ret;
        }
        mStrPairKeyA = getConfig(SETUP_WIZARD_CATEGORY, PAIR_KEY_A_KEY);
        return mStrPairKeyA;
    }

    /**
     * Get lay out key code value for bt page of pair settings.
     *
     * @return Return layout key code value.
     */
    public String getPairKeyB() {
        // Read the same way as getPairKeyA, from the PairKeyB entry.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrPairKeyB.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrPairKeyB;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getPairKeyA");
            return ret;
        }
        mStrPairKeyB = getConfig(SETUP_WIZARD_CATEGORY, PAIR_KEY_B_KEY);
        return mStrPairKeyB;
    }

    /**
     * Gets Audio Delay specified by item in category.
     *
     * @param category The category of audio.
     * @param key The key of audio.
     *
     * @return The configured value, or "" when it is not available.
     */
    public String getAudioConfig(String category, String key) {
        // Passes "" as the third argument, so both overloads end in the same service call.
        return getAudioConfig(category, key, CONSTANT_STRING_INITIAL_VALUE);
    }

    /**
     * Gets Audio Delay specified by item in category.
     *
     * @param category
     *            The category of audio.
     * @param key
     *            The key of audio.
     *
     * @return The configured value, or "" when it is not available.
     */
    public String getAudioConfig(String category, String key, String blurPattern) {
        // Nothing is cached: each call asks the service once and returns "" on every failure path.
        if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getConfig");
            return CONSTANT_STRING_INITIAL_VALUE;
        }
        try {
            ProjectConfigKey projectConfigKey = new ProjectConfigKey();
            projectConfigKey.Category = category;
            projectConfigKey.Key      = key;

            // The key is built as in getConfig, but the call goes to getAudioDelay, which also
            // takes blurPattern.
            OptionalString audioDelay = mRtkProjectConfigs.getAudioDelay(projectConfigKey, blurPattern);
            if (audioDelay.specified == true) {
                Log.d(TAG, "return " + audioDelay.value + " for getAudioDelay");
                return audioDelay.value;
            }
            Log.d(TAG, "ret value not specified, return empty string for getAudioDelay");
            return CONSTANT_STRING_INITIAL_VALUE;
        } catch (RemoteException e) {
            Log.e(TAG, "getAudioDelay failed " + e);
            e.printStackTrace();
            return CONSTANT_STRING_INITIAL_VALUE;
        }
    }

    /**
     * Is EWBS supported.
     */
    public boolean isSupportEWBS() {
        // Same parsing as the other flags. On this path the cache is already "", so a null result
        // leaves it unset and false is returned.
        boolean ret = false;
        if (!mStrSupportEwbs.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrSupportEwbs);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isSupportEWBS");
            return ret;
        }
        String value = getConfig(LIVE_TV_CATEGORY, SUPPORT_EWBS_KEY);
        if (value != null) {
            mStrSupportEwbs = value;
            ret = Boolean.parseBoolean(value);
        }
        return ret;
    }

    /**
     * is Dap single process
     */
    public boolean isDAPSingleProcess() {
        // Read from the Dolby audio category, not LiveTV. Parsing and caching follow
        // isSupportEWBS.
        boolean ret = false;
        if (!mStrDAPSingleProcess.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrDAPSingleProcess);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isDAPSingleProcess");
            return ret;
        }
        String value = getConfig(DOLBY_AUDIO_FEATURE_CATEGORY, DAP_SINGLE_PROCESS_KEY);
        if (value != null) {
            mStrDAPSingleProcess = value;
            ret = Boolean.parseBoolean(value);
        }
        return ret;
    }

    /**
     * Gets image name of oem partition.
     */
    public String getOemImageName() {
        // Reads the image name from the OemPartition category and caches it once it is non-empty.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mOemImageName.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mOemImageName;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getOemImageName");
            return ret;
        }
        mOemImageName = getConfig(FACTORY_MENU_OEM_PARTITION_CATEGORY, OEM_PARTITION_KEY);
        return mOemImageName;
    }

    /**
     * Is support FVP
     */
    public boolean isSupportFVP() {
        // Same pattern as isSupportEWBS, reading the FVP key from LiveTV.
        boolean ret = false;
        if (!mStrSupportFvp.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrSupportFvp);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isSupportFVP");
            return ret;
        }
        String value = getConfig(LIVE_TV_CATEGORY, SUPPORT_FVP_KEY);
        if (value != null) {
            mStrSupportFvp = value;
            ret = Boolean.parseBoolean(value);
        }
        return ret;
    }

    /**
     * get Locale list of customer
     */
    public String getCustomizeLocales() {
        // Returned as the raw configured text. Splitting it into separate locales is left to the
        // caller.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrCustomizeLocales.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrCustomizeLocales;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getCustomizeLocales");
            return ret;
        }
        mStrCustomizeLocales = getConfig(SETUP_WIZARD_CATEGORY, CUSTOMIZE_LOCALE_KEY);
        return mStrCustomizeLocales;
    }

    /**
     * is Show other than locale list of customer
     */
    public boolean isShowOtherLocales() {
        // Reads isShowOtherLocale from the SetupWizard category. Parsing and caching follow
        // isSupportEWBS.
        boolean ret = false;
        if (!mStrShowOtherLocales.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return Boolean.parseBoolean(mStrShowOtherLocales);
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return " + ret + " for isShowOtherLocales");
            return ret;
        }
        String value = getConfig(SETUP_WIZARD_CATEGORY, SHOW_OTHER_LOCALE_KEY);
        if (value != null) {
            mStrShowOtherLocales = value;
            ret = Boolean.parseBoolean(value);
        }
        return ret;
    }


    /**
     * Gets customized factory menu package name.
     *
     * Returns the factory menu package name.
     */
    public String getFacktoryMenuPackageName() {
        // The package name and the activity name are read and cached separately, so each can be
        // configured or missing on its own.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrFacktoryMenuPackageName.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrFacktoryMenuPackageName;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getFacktoryMenuPackageName");
            return ret;
        }
        mStrFacktoryMenuPackageName = getConfig(KEY_INTERCEPT_SERVICE_CATEGORY, FACKTORY_MENU_PACKAGE_KEY);
        return mStrFacktoryMenuPackageName;
    }

    /**
     * Gets Customized factory menu activity name.
     *
     * Returns the factory menu activity name.
     */
    public String getFacktoryMenuActivityName() {
        // Read like the package name, from the same RtkKeyInterceptService category.
        String ret = CONSTANT_STRING_INITIAL_VALUE;
        if (!mStrFacktoryMenuActivityName.equals(CONSTANT_STRING_INITIAL_VALUE)) {
            return mStrFacktoryMenuActivityName;
        } else if (mRtkProjectConfigs == null) {
            Log.d(TAG, "RtkProjectConfigs service get failed, just return empty string for getFacktoryMenuActivityName");
            return ret;
        }
        mStrFacktoryMenuActivityName = getConfig(KEY_INTERCEPT_SERVICE_CATEGORY, FACKTORY_MENU_ACTIVITY_KEY);
        return mStrFacktoryMenuActivityName;
    }

}
