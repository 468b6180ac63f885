package com.tordalia.system;

import com.tordalia.tv.FreqTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example: what a TV app reads through RtkProjectConfigs. Run it as README shows,
 * with -Drtkconfigs.ini naming the project's ini file.
 */
@RunWith(RobolectricTestRunner.class)
public class RtkProjectConfigsExample {
    @Test
    public void printProjectConfigs() {
        RtkProjectConfigs configs = RtkProjectConfigs.getInstance();
        System.out.println("customer id: " + configs.getCustomerId());
        System.out.println("hdmi mode switchable: " + configs.isHdmiModeSwitchable());
        System.out.println("timeshift: " + configs.isSupportTimeShift());
        System.out.println("hbbtv: " + configs.isSupportHbbtv());
        System.out.println("menu type: " + configs.getMenuType());
        for (FreqTable freq : configs.getFreqencyTableList(1, 8, 0)) {
            System.out.println("channel " + freq.channelNum + " " + freq.channelName + ": frequency " + freq.frequency);
        }
        System.out.println("menu file: " + configs.getRtkMenuConfigs().length + " bytes");
    }
}
