package core;

public class PendingOperationsCountTaskCallback {
}
