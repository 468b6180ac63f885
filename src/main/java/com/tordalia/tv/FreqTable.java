package com.tordalia.tv;

/**
 * One channel of a default frequency table, as RtkProjectConfigs.getFreqencyTableList hands it
 * to callers.
 */
public class FreqTable {
    public final int channelNum;
    public final int frequency;
    public final int bandwidth;
    public final String channelName;
    public final int modulation;

    public FreqTable(int channelNum, int frequency, int bandwidth, String channelName, int modulation) {
        this.channelNum = channelNum;
        this.frequency = frequency;
        this.bandwidth = bandwidth;
        this.channelName = channelName;
        this.modulation = modulation;
    }
}
