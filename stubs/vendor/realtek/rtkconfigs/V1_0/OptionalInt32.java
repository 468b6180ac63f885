// Stand-in for the device's HIDL interface vendor.realtek.rtkconfigs@1.0: the struct OptionalInt32,
// written from how RtkProjectConfigs uses it. No registry serves the device's generated classes.
package vendor.realtek.rtkconfigs.V1_0;

/**
 * A reply that may hold an int. value counts only when specified is true.
 */
public final class OptionalInt32 {
    public boolean specified = false;
    public int value;
}
