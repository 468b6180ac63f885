/*
 * Pins the rules that the RtkProjectConfigs getters are expected to share, by feeding
 * IniProjectConfigsService an ini file with edge-case values. The file is written once before the
 * class runs, and its path is published through rtkconfigs.ini. The service reads the file again
 * on every call, so a test can rewrite or move it between calls to tell cached answers from fresh
 * ones. Tests that change the file restore it in finally, because the other tests read the same
 * file.
 */
package com.tordalia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that the features of RtkProjectConfigs rest on: defaults, caching, parsing and failures.
 */
@RunWith(RobolectricTestRunner.class)
public class RtkProjectConfigsRulesTest {
    /**
     * Each value here probes one rule: empty Type and IDLE_TV_STANDBY, a negative delay and a
     * negative day count, flags written as 1, yes and on, and a Dolby video name with an extra
     * suffix; MENU_PATH and DVBCOperatorSettingPath are left out on purpose.
     */
    private final static String INI = """
            [Project]
            CustomerId = CUST01
            CountryList = 49
            [MENU]
            Type =
            IDLE_TV_STANDBY =
            [LiveTV]
            NoSignalColor = blue
            HbbTv_SubDelayOffset = -200
            EpgDurationDays = -1
            Hbbtv = 1
            Timeshift = yes
            Ginga = on
            [DOLBY_VIDEO_FEATURE]
            DOLBY_VIDEO = DOLBY_VIDEO_VISION_IQ
            """;

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static File ini;

    private final RtkProjectConfigs configs = RtkProjectConfigs.getInstance();

    @BeforeClass
    public static void writeProject() throws Exception {
        ini = folder.newFile("project.ini");
        Files.writeString(ini.toPath(), INI);
        // Setting this before any test runs lets IRtkProjectConfigs.getService find the file.
        System.setProperty("rtkconfigs.ini", ini.getPath());
    }

    @Test
    public void defaultsWhenKeyIsEmpty() {
        // The service answers an empty string for "Type =" and "IDLE_TV_STANDBY ="; the getters
        // are expected to swap in the defaults "RtkMenu" and "off".
        assertEquals("RtkMenu", configs.getMenuType());
        assertEquals("off", configs.getIdleTvStandbyValue());
    }

    @Test
    public void nonEmptyValueIsKeptAndEmptyOneIsAskedAgain() throws Exception {
        // The first two calls set the baseline: "blue" comes from the file, and "" is the answer
        // for a key the file lacks.
        assertEquals("blue", configs.getNoSignalColor());
        assertEquals("", configs.getAnalogueStartChannelNo());
        try {
            // Replaces blue with black and adds AnalogueStartChannelNo = 3 as a new line in the
            // same [LiveTV] section.
            Files.writeString(ini.toPath(), INI.replace("blue", "black\nAnalogueStartChannelNo = 3"));
            // Still "blue" although the file now says black, so a non-empty answer is expected to
            // be kept from the first call.
            assertEquals("blue", configs.getNoSignalColor());
            // The earlier empty answer was not kept, so this call reaches the rewritten file and
            // gets "3".
            assertEquals("3", configs.getAnalogueStartChannelNo());
        } finally {
            // Restores the original file so the other tests see blue again and
            // AnalogueStartChannelNo missing.
            Files.writeString(ini.toPath(), INI);
        }
    }

    @Test
    public void epgDaysTakeDigitsOnly() {
        // A minus sign is accepted for the HbbTV subtitle delay, so "-200" gives -200.
        assertEquals(-200, configs.getHBBTVSubDelayOffset());
        // "-1" for EpgDurationDays is expected to give 0, the same as a value that is not a
        // number.
        assertEquals(0, configs.getEpgDuraionDays());
    }

    @Test
    public void flagsAreTrueOnlyForTrue() {
        // Hbbtv = 1, Timeshift = yes and Ginga = on are each expected to read as false.
        assertFalse(configs.isSupportHbbtv());
        assertFalse(configs.isSupportTimeShift());
        assertFalse(configs.isSupportGinga());
    }

    @Test
    public void dolbyVisionNeedsExactMatch() {
        // The format string is returned as written, suffix included.
        assertEquals("DOLBY_VIDEO_VISION_IQ", configs.getDbyVideoFormat());
        // DOLBY_VIDEO_VISION_IQ does not turn Dolby Vision on; RtkProjectConfigsTest shows that
        // exactly DOLBY_VIDEO_VISION does.
        assertFalse(configs.isDbyVisionEnabled());
    }

    @Test
    public void emptyPathGivesEmptyArray() {
        // An empty path or a null path is expected to give an empty array, not an exception.
        assertEquals(0, configs.getTvFile("").length);
        assertEquals(0, configs.getVendorPartitionFile(null).length);
        // With no MENU_PATH or DVBCOperatorSettingPath in this file, the menu and DVB-C operator
        // files are expected to come back empty.
        assertEquals(0, configs.getRtkMenuConfigs().length);
        assertEquals(0, configs.getDVBCOperatorConfigs().length);
    }

    @Test
    public void failedCallGivesFallbackAndIsRetried() throws Exception {
        File moved = new File(folder.getRoot(), "moved.ini");
        // Moving the ini away makes every service call fail until the file is moved back.
        assertTrue(ini.renameTo(moved));
        try {
            // Each getter kind, string, keyed config, audio config, list and frequency table, is
            // expected to give its fallback while the file is gone.
            assertEquals("", configs.getCustomerId());
            assertEquals("", configs.getConfig("[LiveTV]", "NoSignalColor"));
            assertEquals("", configs.getAudioConfig("[LiveTV]", "NoSignalColor"));
            assertTrue(configs.getCountryList().isEmpty());
            assertTrue(configs.getFreqencyTableList(1, 8, 0).isEmpty());
        } finally {
            // Moving it back in finally keeps the file in place for the other tests even if an
            // assertion above fails.
            assertTrue(moved.renameTo(ini));
        }
        // The calls succeed again, so a failed call is expected not to be cached; CountryList = 49
        // gives a list of one.
        assertEquals("CUST01", configs.getCustomerId());
        assertEquals(1, configs.getCountryList().size());
    }
}
