package core;

public class TransactionConfigurationTaskHandler {
}
