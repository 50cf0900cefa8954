/*
 * Declares an empty interface with no methods to implement.
 */
package core;

public interface TransactionConfigurationListener {
}
