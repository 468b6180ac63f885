// Stand-in for the device's HIDL interface vendor.realtek.rtkconfigs@1.0: the struct OptionalString,
// written from how RtkProjectConfigs uses it. No registry serves the device's generated classes.
package vendor.realtek.rtkconfigs.V1_0;

/**
 * A reply that may hold a string. value counts only when specified is true.
 */
public final class OptionalString {
    public boolean specified = false;
    public String value;
}
