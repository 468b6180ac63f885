// Stand-in for the device's HIDL interface vendor.realtek.rtkconfigs@1.0: the struct OptionalBool,
// written from how RtkProjectConfigs uses it. No registry serves the device's generated classes.
package vendor.realtek.rtkconfigs.V1_0;

/**
 * A reply that may hold a boolean. value counts only when specified is true.
 */
public final class OptionalBool {
    public boolean specified = false;
    public boolean value;
}
