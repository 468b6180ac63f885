/*
 * Exercises every public getter of RtkProjectConfigs against one ini file that sets each key the
 * getters read, with one test per group of related getters. Before the class runs, writeProject
 * puts the ini file and a few small data files in one temporary folder. It then points
 * rtkconfigs.ini at the ini file, so IRtkProjectConfigs.getService builds an
 * IniProjectConfigsService over it. That service resolves relative file names against the ini's
 * folder, which lets the file tests name their data files bare. Expected bytes are read straight
 * from disk by the file helper and compared with what the getters return.
 */
package com.tordalia.system;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordalia.tv.FreqTable;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * One test per feature of RtkProjectConfigs, on the stand-in service fed with a project ini file.
 */
@RunWith(RobolectricTestRunner.class)
public class RtkProjectConfigsTest {
    /**
     * Sections and keys are spelled the way IniProjectConfigsService looks them up, brackets
     * included. FreqTable_1_8_0 holds the table for type 1, bandwidth 8 and option 0. The Audio
     * section has HDMI_ARC_Delay_48k but no plain HDMI_ARC_Delay, to test pattern lookup.
     */
    private final static String INI = """
            [Project]
            ProjectId = 1
            ProjectMaxIdx = 4
            CustomerId = CUST01
            ClientType = TV
            InputSource = DTV
            TunerType = DVB-T2
            TvdataPath = /tvdata
            TvconfigsPath = /tvconfigs
            TvChannelDatabasePath = /tvdata/channel
            RegionName = EU
            DPVREnabled = true
            CountryList = 49, 33
            LanguageList = deu, fra
            ProjectIniList = model_a.ini, model_b.ini

            [HdmiMode]
            isHdmiModeSwitchable = true
            [CustomizeTvKey]
            isCustomizeTvKeySwitchable = false
            [GDPR]
            isSupportGDPR = true
            [LiveTV]
            PvrTimeshiftSupportUDisk = true
            Timeshift = true
            Hbbtv = true
            Ginga = false
            isSupportEWBS = true
            FVP = true
            NoSignalColor = blue
            AnalogueStartChannelNo = 2
            ParentControlSuperPin = 0000
            HbbtvConfigPath = /fvp
            HbbTv_SubDelayOffset = 200
            EpgDurationDays = 7
            [MediaBrowser]
            MediaBrowserTheme = dark
            [MENU]
            Type = CustMenu
            MENU_PATH = menu.xml
            NETWORK_STANDBY = true
            IDLE_TV_STANDBY = 4h
            ShowTvRotationMenu = true
            [DTVInput]
            DVBCOperatorSettingPath = dvbc.xml
            [TV_KEY]
            DEFAULT_SOURCE = HDMI1
            [SetupWizard]
            Remote = BT
            BtPairCustPagePath = btpair.xml
            PairKeyA = 23
            PairKeyB = 24
            Locale = de-DE,fr-FR
            isShowOtherLocale = true
            [DOLBY_AUDIO_FEATURE]
            DOLBY_AUDIO = DOLBY_AUDIO_ATMOS
            DAPSingleProcess = true
            [DOLBY_VIDEO_FEATURE]
            DOLBY_VIDEO = DOLBY_VIDEO_VISION
            [OemPartition]
            ImageName = oem.img
            [RtkKeyInterceptService]
            RtkFacktoryMenuPackage = com.tv.factory
            RtkFacktoryMenuActivity = com.tv.factory.MenuActivity
            [FreqTable_1_8_0]
            21 = 474000, 8, UHF 21, 3
            5 = 177500, 7, VHF 5, 2
            [Audio]
            SPDIF_Delay = 40
            HDMI_ARC_Delay_48k = 60
            """;

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private final RtkProjectConfigs configs = RtkProjectConfigs.getInstance();

    @BeforeClass
    public static void writeProject() throws Exception {
        // folder.newFile places project.ini in the same folder as the data files written next, so
        // their bare names resolve beside it.
        File ini = folder.newFile("project.ini");
        Files.writeString(ini.toPath(), INI);
        for (String name : new String[] {"menu.xml", "dvbc.xml", "scan.xml", "btpair.xml"}) {
            // Each data file holds only its own name in tag form, so a wrong file shows up as a
            // byte mismatch.
            Files.writeString(new File(folder.getRoot(), name).toPath(), "<" + name + "/>");
        }
        // A small binary file with a byte above 0x7F, used for the icon and vendor-partition
        // reads.
        Files.write(new File(folder.getRoot(), "icon.png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // Set last, after every file exists, so the first service lookup finds a complete folder.
        System.setProperty("rtkconfigs.ini", ini.getPath());
    }

    private byte[] file(String name) throws Exception {
        // Reads the expected bytes directly, without going through the service.
        return Files.readAllBytes(new File(folder.getRoot(), name).toPath());
    }

    @Test
    public void projectSelection() {
        // ProjectId = 1 and ProjectMaxIdx = 4 come from the file.
        assertEquals(1, configs.getProjectId());
        assertEquals(4, configs.getProjectMaxIdx());
        // 3 lies in 0 to ProjectMaxIdx (4), so it is accepted and getProjectId then reports 3
        // instead of the file's 1.
        assertTrue(configs.setProjectId(3));
        assertEquals(3, configs.getProjectId());
        // 9 is above ProjectMaxIdx, so it is refused and the id accepted before, 3, stays.
        assertFalse(configs.setProjectId(9));
        assertEquals(3, configs.getProjectId());
    }

    @Test
    public void identityAndPaths() {
        assertEquals("CUST01", configs.getCustomerId());
        assertEquals("TV", configs.getClientType());
        assertEquals("DTV", configs.getInputSource());
        assertEquals("DVB-T2", configs.getTunerType());
        assertEquals("/tvdata", configs.getTvdataPath());
        assertEquals("/tvconfigs", configs.getTvconfigsPath());
        assertEquals("/tvdata/channel", configs.getTvChannelDatabasePath());
        assertEquals("EU", configs.getRegionName());
    }

    @Test
    public void dpvrFlag() {
        assertTrue(configs.getDPVREnabled());
    }

    @Test
    public void supportedLists() {
        // "49, 33" is split at commas, trimmed and parsed, keeping file order; the other two lists
        // keep their items as strings.
        assertEquals(Arrays.asList(49, 33), configs.getCountryList());
        assertEquals(Arrays.asList("deu", "fra"), configs.getLanguageList());
        assertEquals(Arrays.asList("model_a.ini", "model_b.ini"), configs.getProjectIniList());
    }

    @Test
    public void anyConfigValue() {
        assertEquals("blue", configs.getConfig("[LiveTV]", "NoSignalColor"));
        // A key missing from an existing section gives "" rather than null.
        assertEquals("", configs.getConfig("[LiveTV]", "NoSuchKey"));
    }

    @Test
    public void featureFlags() {
        assertTrue(configs.isHdmiModeSwitchable());
        // isCustomizeTvKeySwitchable and Ginga are set to false in the file, so these two are the
        // expected false answers; the rest are set to true.
        assertFalse(configs.isCustomizeTvKeySwitchable());
        assertTrue(configs.isSupportGDPR());
        assertTrue(configs.isPvrSupportUDisk());
        assertTrue(configs.isSupportTimeShift());
        assertTrue(configs.isSupportHbbtv());
        assertTrue(configs.getNetworkStandbySwitchable());
        assertTrue(configs.isSupportTvRotationMenu());
        assertFalse(configs.isSupportGinga());
        assertTrue(configs.isSupportEWBS());
        assertTrue(configs.isDAPSingleProcess());
        assertTrue(configs.isSupportFVP());
        assertTrue(configs.isShowOtherLocales());
        // Exactly DOLBY_VIDEO_VISION turns Dolby Vision on; RtkProjectConfigsRulesTest shows a
        // suffixed name does not.
        assertTrue(configs.isDbyVisionEnabled());
    }

    @Test
    public void settingStrings() {
        assertEquals("DOLBY_AUDIO_ATMOS", configs.getDbyAudioFormat());
        assertEquals("DOLBY_VIDEO_VISION", configs.getDbyVideoFormat());
        assertEquals("blue", configs.getNoSignalColor());
        // Numeric-looking settings such as this and the pair keys are returned as strings,
        // unparsed.
        assertEquals("2", configs.getAnalogueStartChannelNo());
        assertEquals("0000", configs.getParentControlSuperPin());
        assertEquals("/fvp", configs.getHBBTVFvpFolderPath());
        assertEquals("dark", configs.getMediaBrowserTheme());
        assertEquals("menu.xml", configs.getMenuPath());
        assertEquals("CustMenu", configs.getMenuType());
        assertEquals("4h", configs.getIdleTvStandbyValue());
        assertEquals("dvbc.xml", configs.getDVBCOperatorSettingPath());
        assertEquals("HDMI1", configs.getDefaultSourceForTvKey());
        assertEquals("BT", configs.getRemote());
        assertEquals("btpair.xml", configs.getBtPairCustPagePath());
        assertEquals("23", configs.getPairKeyA());
        assertEquals("24", configs.getPairKeyB());
        assertEquals("oem.img", configs.getOemImageName());
        // The locales stay one comma-joined string, unlike LanguageList, which is split.
        assertEquals("de-DE,fr-FR", configs.getCustomizeLocales());
        assertEquals("com.tv.factory", configs.getFacktoryMenuPackageName());
        assertEquals("com.tv.factory.MenuActivity", configs.getFacktoryMenuActivityName());
    }

    @Test
    public void numbers() {
        assertEquals(200, configs.getHBBTVSubDelayOffset());
        // 200 and 7 are parsed to ints here; the rules test covers negative values.
        assertEquals(7, configs.getEpgDuraionDays());
    }

    @Test
    public void frequencyTable() {
        // Arguments 1, 8 and 0 select the section [FreqTable_1_8_0].
        List<FreqTable> table = configs.getFreqencyTableList(1, 8, 0);
        assertEquals(2, table.size());
        FreqTable first = table.get(0);
        // The key 21 becomes channelNum, and "474000, 8, UHF 21, 3" gives frequency, bandwidth,
        // channelName and modulation in that order, each trimmed.
        assertEquals(Arrays.asList(21, 474000, 8, "UHF 21", 3),
                Arrays.asList(first.channelNum, first.frequency, first.bandwidth, first.channelName, first.modulation));
        // Channel 5 comes second, after 21, so entries keep file order and are not sorted by
        // channel number.
        assertEquals(5, table.get(1).channelNum);
        // Type 2 names the section [FreqTable_2_8_0], which the file lacks, so the list is empty.
        assertTrue(configs.getFreqencyTableList(2, 8, 0).isEmpty());
    }

    @Test
    public void tvFiles() throws Exception {
        assertArrayEquals(file("scan.xml"), configs.getTvFile("scan.xml"));
        // getRtkMenuConfigs is expected to return the bytes of menu.xml, the file that MENU_PATH
        // names, and getDVBCOperatorConfigs those of dvbc.xml, named by DVBCOperatorSettingPath.
        assertArrayEquals(file("menu.xml"), configs.getRtkMenuConfigs());
        assertArrayEquals(file("dvbc.xml"), configs.getDVBCOperatorConfigs());
        // The standby-scan and no-signal-icon getters take the file name as an argument and return
        // that file's bytes.
        assertArrayEquals(file("scan.xml"), configs.getStandbyScanConfigs("scan.xml"));
        assertArrayEquals(file("icon.png"), configs.getNoSignalIcon("icon.png"));
    }

    @Test
    public void vendorPartitionFiles() throws Exception {
        // Vendor-partition files arrive from the service as shared memory, not a byte list, yet
        // are expected to come back as the same bytes, including the binary icon.
        assertArrayEquals(file("icon.png"), configs.getVendorPartitionFile("icon.png"));
        assertArrayEquals(file("btpair.xml"), configs.getBtPairCustPage("btpair.xml"));
        // For a missing file the service returns no memory at all; the getter is expected to turn
        // that into an empty array.
        assertEquals(0, configs.getVendorPartitionFile("missing.bin").length);
    }

    @Test
    public void audioSettings() {
        assertEquals("40", configs.getAudioConfig("[Audio]", "SPDIF_Delay"));
        // Without a pattern only the exact key counts, and HDMI_ARC_Delay is absent, so the answer
        // is "".
        assertEquals("", configs.getAudioConfig("[Audio]", "HDMI_ARC_Delay"));
        // "HDMI_ARC_*" splits at the star into "HDMI_ARC_" and "", which are quoted and joined by
        // ".*". That gives a regex matching HDMI_ARC_Delay_48k, the section's first matching key,
        // so the answer is "60".
        assertEquals("60", configs.getAudioConfig("[Audio]", "HDMI_ARC_Delay", "HDMI_ARC_*"));
    }
}
