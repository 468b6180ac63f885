// Stand-in for the device's HIDL interface vendor.realtek.rtkconfigs@1.0::IRtkProjectConfigs,
// written from how RtkProjectConfigs calls it: only those methods. No registry serves the
// device's generated classes.
package vendor.realtek.rtkconfigs.V1_0;

import android.os.HidlMemory;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * The project-configuration service of the TV.
 */
public interface IRtkProjectConfigs {
    /**
     * Looks up the service. There is no device service here, so the lookup always fails.
     */
    static IRtkProjectConfigs getService() throws RemoteException {
        throw new RemoteException("no IRtkProjectConfigs service");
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
