// Stand-in for the device's project-configuration service behind IRtkProjectConfigs. It is not the
// device's code: it answers every call from an ini file that a user writes, read afresh on each
// call, so that RtkProjectConfigs runs on that input. README describes the file's format.
package vendor.realtek.rtkconfigs.V1_0;

import android.os.HidlMemory;
import android.os.NativeHandle;
import android.os.RemoteException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Answers each interface call by reading the ini file afresh through read(), which groups
 * key=value lines under their bracketed section names, while value() picks one key from one
 * section. Single values come back in Optional replies whose specified flag is false when the key
 * is absent, and list keys are split on commas. Frequency tables come from a section named
 * [FreqTable_type_bandwidth_option]. setProjectId keeps an id in memory only when it lies within
 * 0..ProjectMaxIdx, and that id then overrides the file's ProjectId. File requests resolve
 * relative paths against the ini file's folder: getTvFile gives the bytes or an empty list, and
 * getVendorPartitionFile gives a memory over an open descriptor or null.
 */
public class IniProjectConfigsService implements IRtkProjectConfigs {
    private final static String PROJECT_CATEGORY = "[Project]";

    private final File mIniFile;
    /** The id that setProjectId accepted, or -1 while the file's ProjectId holds. */
    private int mProjectId = -1;

    public IniProjectConfigsService(File iniFile) {
        mIniFile = iniFile;
    }

    /**
     * Reads the ini file: each "[Section]" name, brackets kept, maps to its keys in file order.
     */
    private Map<String, Map<String, String>> read() throws RemoteException {
        Map<String, Map<String, String>> sections = new LinkedHashMap<String, Map<String, String>>();
        Map<String, String> section = new LinkedHashMap<String, String>();
        try {
            for (String line : Files.readAllLines(mIniFile.toPath())) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.startsWith("[") && line.endsWith("]")) {
                    section = new LinkedHashMap<String, String>();
                    sections.put(line, section);
                } else if (equals > 0 && !line.startsWith("#") && !line.startsWith(";")) {
                    section.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        } catch (IOException e) {
            throw new RemoteException("read " + mIniFile + " failed: " + e);
        }
        return sections;
    }

    /** The value of key in category, or null when either is absent. */
    private String value(String category, String key) throws RemoteException {
        Map<String, String> section = read().get(category);
        return (section == null) ? null : section.get(key);
    }

    private static OptionalString optionalString(String value) {
        OptionalString ret = new OptionalString();
        ret.specified = (value != null);
        ret.value = value;
        return ret;
    }

    private static OptionalInt32 optionalInt32(String value) {
        OptionalInt32 ret = new OptionalInt32();
        ret.specified = (value != null);
        ret.value = (value == null) ? 0 : Integer.parseInt(value);
        return ret;
    }

    /** The comma-separated items of a [Project] key, trimmed; empty when the key is absent. */
    private ArrayList<String> list(String key) throws RemoteException {
        ArrayList<String> ret = new ArrayList<String>();
        String value = value(PROJECT_CATEGORY, key);
        if (value != null && !value.isEmpty()) {
            for (String item : value.split(",")) {
                ret.add(item.trim());
            }
        }
        return ret;
    }

    /** A relative path is taken from the ini file's folder. */
    private File file(String pathname) {
        File file = new File(pathname);
        return file.isAbsolute() ? file : new File(mIniFile.getAbsoluteFile().getParentFile(), pathname);
    }

    @Override
    public OptionalBool setProjectId(int projectId) throws RemoteException {
        OptionalBool ret = new OptionalBool();
        OptionalInt32 maxIdx = getProjectMaxIdx();
        if (maxIdx.specified && projectId >= 0 && projectId <= maxIdx.value) {
            mProjectId = projectId;
            ret.value = true;
        }
        // Once the range is known the reply is specified, true or false; else it is left unspecified.
        ret.specified = maxIdx.specified;
        return ret;
    }

    @Override
    public OptionalInt32 getProjectId() throws RemoteException {
        if (mProjectId >= 0) {
            return optionalInt32(String.valueOf(mProjectId));
        }
        return optionalInt32(value(PROJECT_CATEGORY, "ProjectId"));
    }

    @Override
    public OptionalInt32 getProjectMaxIdx() throws RemoteException {
        return optionalInt32(value(PROJECT_CATEGORY, "ProjectMaxIdx"));
    }

    @Override
    public OptionalString getCustomerId() throws RemoteException {
        return optionalString(value(PROJECT_CATEGORY, "CustomerId"));
    }

    @Override
    public OptionalString getConfig(ProjectConfigKey key) throws RemoteException {
        return optionalString(value(key.Category, key.Key));
    }

    @Override
    public OptionalString getClientType() throws RemoteException {
        return optionalString(value(PROJECT_CATEGORY, "ClientType"));
    }

    @Override
    public OptionalString getInputSource() throws RemoteException {
        return optionalString(value(PROJECT_CATEGORY, "InputSource"));
    }

    @Override
    public OptionalString getTunerType() throws RemoteException {
        return optionalString(value(PROJECT_CATEGORY, "TunerType"));
    }

    @Override
    public OptionalBool getDPVREnabled() throws RemoteException {
        String value = value(PROJECT_CATEGORY, "DPVREnabled");
        OptionalBool ret = new OptionalBool();
        ret.specified = (value != null);
        ret.value = Boolean.parseBoolean(value);
        return ret;
    }

    @Override
    public ArrayList<Integer> getCountryList() throws RemoteException {
        ArrayList<Integer> ret = new ArrayList<Integer>();
        for (String item : list("CountryList")) {
            ret.add(Integer.parseInt(item));
        }
        return ret;
    }

    @Override
    public ArrayList<String> getLanguageList() throws RemoteException {
        return list("LanguageList");
    }

    @Override
    public OptionalString getTvdataPath() throws RemoteException {
        return optionalString(value(PROJECT_CATEGORY, "TvdataPath"));
    }

    @Override
    public OptionalString getTvconfigsPath() throws RemoteException {
        return optionalString(value(PROJECT_CATEGORY, "TvconfigsPath"));
    }

    @Override
    public OptionalString getTvChannelDatabasePath() throws RemoteException {
        return optionalString(value(PROJECT_CATEGORY, "TvChannelDatabasePath"));
    }

    @Override
    public OptionalString getRegionName() throws RemoteException {
        return optionalString(value(PROJECT_CATEGORY, "RegionName"));
    }

    @Override
    public ArrayList<String> getProjectIniList() throws RemoteException {
        return list("ProjectIniList");
    }

    /**
     * The items of [FreqTable_type_bandwidth_option], one a line:
     * channelNum = frequency, bandwidth, channelName, modulation
     */
    @Override
    public ArrayList<HidlFreqListItem> getFreqTableList(int type, int bandwidth, int option) throws RemoteException {
        ArrayList<HidlFreqListItem> ret = new ArrayList<HidlFreqListItem>();
        Map<String, String> section = read().get("[FreqTable_" + type + "_" + bandwidth + "_" + option + "]");
        if (section == null) {
            return ret;
        }
        for (Map.Entry<String, String> entry : section.entrySet()) {
            String[] fields = entry.getValue().split(",");
            HidlFreqListItem item = new HidlFreqListItem();
            item.channelNum = Integer.parseInt(entry.getKey());
            item.frequency = Integer.parseInt(fields[0].trim());
            item.bandwidth = Integer.parseInt(fields[1].trim());
            item.channelName = fields[2].trim();
            item.modulation = Integer.parseInt(fields[3].trim());
            ret.add(item);
        }
        return ret;
    }

    @Override
    public ArrayList<Byte> getTvFile(String pathname) throws RemoteException {
        ArrayList<Byte> ret = new ArrayList<Byte>();
        File file = file(pathname);
        if (!file.isFile()) {
            return ret;
        }
        try {
            for (byte b : Files.readAllBytes(file.toPath())) {
                ret.add(b);
            }
        } catch (IOException e) {
            throw new RemoteException("read " + file + " failed: " + e);
        }
        return ret;
    }

    @Override
    public HidlMemory getVendorPartitionFile(String pathname) throws RemoteException {
        File file = file(pathname);
        if (!file.isFile()) {
            return null;
        }
        try {
            // The descriptor stays open while the memory's handle holds it.
            FileInputStream in = new FileInputStream(file);
            return new HidlMemory("ashmem", file.length(), new NativeHandle(in.getFD(), true));
        } catch (IOException e) {
            throw new RemoteException("open " + file + " failed: " + e);
        }
    }

    /**
     * As getConfig; when the key is absent and blurPattern is not empty, the value of the
     * section's first key that matches blurPattern, where * stands for any run of characters.
     */
    @Override
    public OptionalString getAudioDelay(ProjectConfigKey key, String blurPattern) throws RemoteException {
        Map<String, String> section = read().get(key.Category);
        if (section == null || section.containsKey(key.Key) || blurPattern == null || blurPattern.isEmpty()) {
            return getConfig(key);
        }
        ArrayList<String> parts = new ArrayList<String>();
        for (String part : blurPattern.split("\\*", -1)) {
            parts.add(Pattern.quote(part));
        }
        String regex = String.join(".*", parts);
        for (Map.Entry<String, String> entry : section.entrySet()) {
            if (entry.getKey().matches(regex)) {
                return optionalString(entry.getValue());
            }
        }
        return optionalString(null);
    }
}
