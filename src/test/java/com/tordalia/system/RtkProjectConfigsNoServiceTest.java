/*
 * Checks the fallbacks RtkProjectConfigs is expected to give when its configuration service cannot
 * be reached. The check is a single test, run after the ini property is cleared so the lookup
 * fails. Each call is then expected to answer false, 0, an empty string, list or array, and one
 * call answers null.
 */
package com.tordalia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With no service, every call of RtkProjectConfigs answers its fallback.
 */
@RunWith(RobolectricTestRunner.class)
public class RtkProjectConfigsNoServiceTest {
    @BeforeClass
    public static void noService() {
        // With the property unset, IRtkProjectConfigs.getService throws RemoteException, so every
        // call below meets a failed service lookup.
        System.clearProperty("rtkconfigs.ini");
    }

    @Test
    public void everyCallGivesItsFallback() {
        RtkProjectConfigs configs = RtkProjectConfigs.getInstance();
        assertFalse(configs.setProjectId(0));
        assertEquals(0, configs.getProjectId());
        assertEquals("", configs.getCustomerId());
        assertFalse(configs.getDPVREnabled());
        assertTrue(configs.getLanguageList().isEmpty());
        assertEquals("", configs.getConfig("[LiveTV]", "NoSignalColor"));
        assertFalse(configs.isSupportHbbtv());
        assertEquals("", configs.getNoSignalColor());
        assertEquals("", configs.getMenuType());
        // The default TV-key source is the one string getter whose fallback is null rather than
        // "".
        assertNull(configs.getDefaultSourceForTvKey());
        assertEquals(0, configs.getEpgDuraionDays());
        assertTrue(configs.getFreqencyTableList(1, 8, 0).isEmpty());
        assertEquals(0, configs.getTvFile("menu.xml").length);
        assertEquals(0, configs.getVendorPartitionFile("menu.xml").length);
        // Passing a blur pattern does not change the fallback: with no service it is still "".
        assertEquals("", configs.getAudioConfig("[Audio]", "SPDIF_Delay", "SPDIF*"));
    }
}
