// Stand-in for the device's HIDL interface vendor.realtek.rtkconfigs@1.0: the struct
// ProjectConfigKey, written from how RtkProjectConfigs uses it. No registry serves the device's
// generated classes.
package vendor.realtek.rtkconfigs.V1_0;

/**
 * Names one config value: the bracketed section, e.g. "[LiveTV]", and the key in it.
 */
public final class ProjectConfigKey {
    public String Category;
    public String Key;
}
