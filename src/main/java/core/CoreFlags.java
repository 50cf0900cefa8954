/*
 * Holds one mutable static int, flag, starting at 0; the class has no instances.
 */
package core;

/**
 * Flags read by the core at run time.
 */
public final class CoreFlags {

    public static int flag = 0;

    private CoreFlags() {
    }
}
