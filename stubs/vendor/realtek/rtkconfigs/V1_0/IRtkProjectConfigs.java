// Stand-in for the device's HIDL interface vendor.realtek.rtkconfigs@1.0::IRtkProjectConfigs,
// written from how RtkProjectConfigs calls it: only those methods. No registry serves the
// device's generated classes.
package vendor.realtek.rtkconfigs.V1_0;

import android.os.HidlMemory;
import android.os.RemoteException;

import java.io.File;
import java.util.ArrayList;

/**
 * The project-configuration service of the TV.
 */
public interface IRtkProjectConfigs {
    /**
     * Looks up the service: here the stand-in IniProjectConfigsService, for the ini file that the
     * system property rtkconfigs.ini names. Fails when the property is unset or the file is missing.
     */
    static IRtkProjectConfigs getService() throws RemoteException {
        String path = System.getProperty("rtkconfigs.ini");
        if (path == null || !new File(path).isFile()) {
            throw new RemoteException("no IRtkProjectConfigs service: rtkconfigs.ini is " + path);
        }
        return new IniProjectConfigsService(new File(path));
    }

    OptionalBool setProjectId(int projectId) throws RemoteException;
    OptionalInt32 getProjectId() throws RemoteException;
    OptionalInt32 getProjectMaxIdx() throws RemoteException;
    OptionalString getCustomerId() throws RemoteException;
    OptionalString getConfig(ProjectConfigKey key) throws RemoteException;
    OptionalString getClientType() throws RemoteException;
    OptionalString getInputSource() throws RemoteException;
    OptionalString getTunerType() throws RemoteException;
    OptionalBool getDPVREnabled() throws RemoteException;
    ArrayList<Integer> getCountryList() throws RemoteException;
    ArrayList<String> getLanguageList() throws RemoteException;
    OptionalString getTvdataPath() throws RemoteException;
    OptionalString getTvconfigsPath() throws RemoteException;
    OptionalString getTvChannelDatabasePath() throws RemoteException;
    OptionalString getRegionName() throws RemoteException;
    ArrayList<String> getProjectIniList() throws RemoteException;
    ArrayList<HidlFreqListItem> getFreqTableList(int type, int bandwidth, int option) throws RemoteException;
    ArrayList<Byte> getTvFile(String pathname) throws RemoteException;
    HidlMemory getVendorPartitionFile(String pathname) throws RemoteException;
    OptionalString getAudioDelay(ProjectConfigKey key, String blurPattern) throws RemoteException;
}
