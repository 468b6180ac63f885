// Stand-in for the device's HIDL interface vendor.realtek.rtkconfigs@1.0: the struct
// HidlFreqListItem, written from how RtkProjectConfigs uses it. No registry serves the device's
// generated classes.
package vendor.realtek.rtkconfigs.V1_0;

/**
 * One channel of a frequency table.
 */
public final class HidlFreqListItem {
    public int channelNum;
    public int frequency;
    public int bandwidth;
    public String channelName;
    public int modulation;
}
